# Packs the resources with R's ids, then tests them under Robolectric.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  / class / { type = $(NF - 1) }
  / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $NF)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $NF "\"/>" }
  END { print "</resources>" }' src/main/java/io/github/renronex/scical600/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.7.2:aar -DoutputDirectory=target
unzip -oq target/monitor-1.7.2.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
