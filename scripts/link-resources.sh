#!/usr/bin/env bash
# Build step run by Maven (pom.xml) after the AAR dependencies are copied into target/aar: unpacks
# them, puts each AAR's classes on the class path (target/classes), links the app's and the libraries'
# resources with Debian's aapt into target/resources.ap_ and R.java, and writes the
# test_config.properties through which Robolectric finds the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    # This aapt reads an id declared as <item type="id">, not as <id>.
    [ -d "$aar/res" ] && find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # material is on the class path only for a field type; no layout inflates it, and its
    # resources need a newer platform than framework-res.apk.
    [ "$package" = com.google.android.material ] && continue
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    packages+=("$package")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

here=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$here/$target/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.callevex.games.freegames.allgames.newgame
PROPS
