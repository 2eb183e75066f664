#!/usr/bin/env bash
# Runs a class of com.zenmevia.underarmour.host (beside the tests) with the test class path: the
# shop server stand-in and the app under Robolectric. `bash scripts/host.sh AppHost` is the start;
# `bash scripts/host.sh Examples <name>` runs a README example.
set -euo pipefail
cd "$(dirname "$0")/.."
main=${1:-AppHost}
shift || true
mvn -B -q test-compile
mvn -B -q exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=--add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -classpath %classpath com.zenmevia.underarmour.host.$main $*"
