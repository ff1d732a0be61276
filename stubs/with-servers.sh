#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server/GameServer.java, port 80 of this machine; stubs/hosts
# maps their names here), runs the given command, then stops them. Exits with the command's status.
set -u
cd "$(dirname "$0")/.."
java stubs/server/GameServer.java 80 stubs/server &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 60); do
    curl -s -o /dev/null --resolve gameserver.example:80:127.0.0.1 http://gameserver.example/api.php?get=top && break
    sleep 0.5
done
"$@"
