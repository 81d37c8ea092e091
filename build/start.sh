#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in on 127.0.0.1, then taps the views
# whose texts are given, in turn:  bash build/start.sh [text to tap]...
set -euo pipefail
cd "$(dirname "$0")/.."
taps=$(IFS='|'; echo "$*")
mvn -q -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps"
