#!/bin/bash
# Builds the app into target/ and runs its Robolectric test.
set -e
npm install --silent
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for a in target/lib/*.aar; do d=${a%.aar}; rm -rf $d; unzip -q $a -d $d; mv $d/classes.jar $d.jar; done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf ' -S %s' target/lib/*/res) \
    -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android \
    --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/lib/*" $(find src/main/java $C/java target/gen -name '*.java')
javac -d target/test -cp "target/classes:target/lib/*" src/test/java/com/welvino/app/*.java
java -cp "target/test:src/test/resources:target/classes:target/lib/*" org.junit.runner.JUnitCore com.welvino.app.MainActivityTest
