#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
d=target/dependency
awk '/static final class/ { t = $5 } /static int/ { sub(";", "", $6); print "com.sellerex.books100608:" t "/" $4 " = " $6 }' \
    src/main/java/com/sellerex/books100608/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -p $d/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn -B test
