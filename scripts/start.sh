#!/usr/bin/env bash
# The start command: builds, then starts the shop server stand-in and the app under Robolectric
# (com.zenmevia.underarmour.host.AppHost), which writes a PNG of each screen the start settles on
# into target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=--add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -classpath %classpath com.zenmevia.underarmour.host.AppHost target/screens"
