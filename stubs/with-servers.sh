#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server/GameServer.java, HTTPS on port 443 of this machine;
# stubs/hosts maps their names here), runs the given command, then stops them. Exits with the
# command's status. The server's key and certificate are made here, in target/stub-tls.p12, for
# both names; the JVMs that run the app trust that key store (pom.xml).
set -u
cd "$(dirname "$0")/.."
mkdir -p target
[ -f target/stub-tls.p12 ] || keytool -genkeypair -keyalg RSA -alias stub -dname CN=gameserver.example \
    -ext SAN=dns:gameserver.example,dns:ads-config.example -validity 3650 -storetype PKCS12 \
    -keystore target/stub-tls.p12 -storepass changeit -keypass changeit
java stubs/server/GameServer.java 443 stubs/server target/stub-tls.p12 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 60); do
    curl -sk -o /dev/null --resolve gameserver.example:443:127.0.0.1 https://gameserver.example/api.php?get=top && break
    sleep 0.5
done
"$@"
