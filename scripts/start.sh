#!/usr/bin/env bash
# The start command: builds, then starts the shop server stand-in and the app under Robolectric
# (com.zenmevia.underarmour.host.AppHost), which writes a PNG of each screen the start settles on
# into target/screens.
exec bash "$(dirname "$0")/host.sh" AppHost target/screens
