#!/usr/bin/env bash
# The program's start: builds the app and the test class path with Maven, then runs
# com.melnotia.emagic.Start, which starts the stand-in backend and, under Robolectric, the
# application and its launcher screen, and takes a user's taps and typing from this console.
# Settings are passed on to it, e.g. build/start.sh -Dmedia.folder=$HOME/Pictures
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-classpath.txt
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -Drobolectric.usePreinstrumentedJars=false \
    -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens java.base/java.io=ALL-UNNAMED "$@" \
    -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" com.melnotia.emagic.Start
