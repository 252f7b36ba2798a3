#!/bin/bash
# The program's start: the server replacement (stubs/server) on port 8360, which the app's setting
# points at, started in the background when nothing listens there and left running between runs;
# then the manifest's launcher activity under Robolectric (src/test/java/.../StartApp.java), which
# prints the texts the screen shows and saves a PNG of it under target/screens/.
# ./start.sh login MOBILE: a user logs in by SMS code on the way (the code read from the server's
# log, where the server replacement prints its SMS). The device's stored data is kept under
# target/device/, so the next ./start.sh starts on MainActivity.
# Stop the server: kill $(cat target/server.pid)
set -e
cd "$(dirname "$0")"
PORT=8360
mkdir -p target
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt > target/build.log 2>&1 \
    || { cat target/build.log; exit 1; }
if ! (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; then
    nohup java -cp "target/classes:$(cat target/classpath.txt)" com.ixnevex.server.ServerMain $PORT \
        > target/server.log 2>&1 < /dev/null &
    echo $! > target/server.pid
    for i in $(seq 100); do
        (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break
        sleep 0.2
    done
    echo "server replacement started on http://127.0.0.1:$PORT/ (pid $(cat target/server.pid), log target/server.log)"
fi
rm -f target/screens/*.txt
LOGIN=
[ "$1" = login ] && LOGIN="-Dstart.login=$2 -Dstart.smslog=target/server.log"
mvn -B -q surefire:test -Dtest=StartApp $LOGIN > target/start.log 2>&1 || { cat target/start.log; exit 1; }
cat target/screens/*.txt
echo "screen: $(ls target/screens/*.png -t | head -1)"
