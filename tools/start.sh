#!/usr/bin/env bash
# Starts the replacement servers (stubs/server) on a free local port and the app from its
# launcher activity under Robolectric; prints each screen the app reaches with its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/ensure-aapt.sh
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -E '^screen: |BUILD|ERROR'
