#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; done
find dependency -name '*.jar' -exec unzip -qo {} -d classes \;
mkdir -p r
aapt p -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  -S dependency/appcompat-v7-23.2.1/res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac -nowarn -d classes $(find r -name R.java)
cd ..
python3 -m http.server -d stubs/registry -b localhost 8765 &
trap "kill $!" EXIT
mvn test
