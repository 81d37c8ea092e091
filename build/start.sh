#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in on 127.0.0.1, then taps the views
# whose texts are given, in turn:  bash build/start.sh [text to tap]...
set -euo pipefail
cd "$(dirname "$0")/.."
taps=$(IFS='|'; echo "$*")
# The group chat's broker: Debian's mosquitto on 127.0.0.1:1883, started for this run unless one
# already answers there. Without mosquitto the chat service does not connect.
broker=()
if command -v mosquitto >/dev/null 2>&1; then
    if ! (echo >/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
        mosquitto -p 1883 >/dev/null 2>&1 &
        mosquitto_pid=$!
        trap 'kill "$mosquitto_pid"' EXIT
    fi
    broker=(-Dmqtt.broker=tcp://127.0.0.1:1883)
fi
mvn -q -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" "${broker[@]}"
