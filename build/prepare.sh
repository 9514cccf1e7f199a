#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts the unpacked AARs' classes on the class path,
# links all resources with Debian's aapt, writes Robolectric's test config, and makes the hosts file
# and the test TLS stores that point the app's hosts at the stubs/ server (DESIGN §2).
set -euo pipefail
BUILD="$1"; PASS="$2"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$BUILD/classes" "$BUILD/test-classes/com/android/tools" "$BUILD/generated-sources/r" "$BUILD/tls"

# AARs (copied by pom.xml) unpacked; their classes: main ones beside the app's, test ones in test-aar-classes.
for aar in "$BUILD"/aar/*.aar "$BUILD"/test-aar/*.aar; do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
for kind in aar:classes test-aar:test-aar-classes; do
  for dir in "$BUILD/${kind%%:*}"/*/; do
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$BUILD/${kind##*:}"
    done
  done
done

# Resources: the app's and every AAR's, one aapt call.
res=(); packages=()
[ -d "$ROOT/src/main/res" ] && res+=(-S "$ROOT/src/main/res")
for dir in "$BUILD"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${res[@]}" --extra-packages "$extra" \
  -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$BUILD/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.selvotix.tikivideostatuscollection
CONF

# Hosts of DESIGN §2 mapped to this machine, and a test CA with a server certificate for them.
project=$(sed -n 's/.*name="project_id"[^>]*>\([^<]*\)<.*/\1/p' "$ROOT"/src/main/res/values/*.xml 2>/dev/null | head -1)
hosts="videoapp.example statusapp.example updates.example play.google.com ${project:-none}-default-rtdb.firebaseio.com"
echo "127.0.0.1 localhost $hosts" > "$BUILD/tls/hosts"
cd "$BUILD/tls"
if [ ! -f trust.p12 ] || [ "$(cat names 2>/dev/null)" != "$hosts" ]; then
  rm -f ./*.p12 ./*.crt ./*.csr
  san=$(echo "$hosts" | sed 's/\([^ ]*\)/dns:\1/g; s/ /,/g')
  kt() { keytool "$@" -storepass "$PASS" -noprompt >/dev/null 2>&1; }
  kt -genkeypair -alias ca -keyalg RSA -dname CN=StubCA -ext bc:c -validity 3650 -keystore ca.p12
  kt -genkeypair -alias server -keyalg RSA -dname CN=stubs -validity 3650 -keystore server.p12
  kt -certreq -alias server -keystore server.p12 -file server.csr
  kt -gencert -alias ca -keystore ca.p12 -infile server.csr -outfile server.crt -ext "SAN=$san" -validity 3650
  kt -exportcert -alias ca -keystore ca.p12 -file ca.crt
  kt -importcert -alias ca -file ca.crt -keystore server.p12
  kt -importcert -alias server -file server.crt -keystore server.p12
  kt -importcert -alias ca -file ca.crt -keystore trust.p12
  echo "$hosts" > names
fi
