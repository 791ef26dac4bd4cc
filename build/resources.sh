#!/usr/bin/env bash
# Android part of the Maven build (generate-sources), run from the project root:
#  - unpacks each AAR that copy-dependencies put in target/aar and puts its classes in target/classes;
#  - compiles src/main/res and the AARs' resources with Debian's aapt into target/resources.ap_,
#    with the libraries' R classes in target/generated-sources/r (the app keeps its own R.java);
#  - points Robolectric at that apk;
#  - makes the TLS key of the stand-in web server (stubs/host), trusted by the test JVM.
set -euo pipefail
password=$1
aar=target/aar
gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/test-classes/com/android/tools "$gen"

res_dirs=() packages=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/*'
    done
    # aapt v1 takes <item type="id"/> but not the <id/> form some libraries use
    [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res_dirs+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

rm -rf "$gen"/*
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$framework" -F target/resources.ap_ -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# src/main/java/com/brinotra/status/R.java stays the app's R
rm -f "$gen"/com/brinotra/status/R.java

echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties

if [ ! -f target/tls/stub.p12 ]; then
  mkdir -p target/tls
  keytool -genkeypair -keystore target/tls/stub.p12 -storetype PKCS12 -storepass "$password" \
    -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=status-stand-in \
    -ext SAN=dns:status-feed.example,dns:statusapp.example,dns:status-api.example >/dev/null 2>&1
fi
