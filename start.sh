#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend.py) on this machine, then the app in Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mkdir -p target
cp stubs/data.json target/backend-data.json
python3 stubs/backend.py "$PORT" target/backend-data.json &
trap 'kill $!' EXIT
sleep 1
mvn -q -B test -Dtest=AppLauncher -Dtcpep.backend="http://127.0.0.1:$PORT/"
