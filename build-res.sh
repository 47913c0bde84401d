#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (called by exec-maven-plugin in generate-sources).
# Expects maven-dependency-plugin (copy-dependencies) to have copied the AARs to target/aar/main and target/aar/test.
# Usage: build-res.sh <project basedir> <app package> <extra R packages, colon separated> [class path holding the manifest merger]
set -euo pipefail
B=$1; APP=$2; EXTRA=$3; MERGER_CP=${4:-}
T=$B/target; FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r; OUT=$T/res
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT/flat" "$T/classes" "$T/test-classes/com/android/tools"

# 0. unpack every AAR into a folder of its own
for a in "$T"/aar/*/*.aar; do rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done

# 1. AAR classes (and jars inside AARs) onto the class path: main AARs -> target/classes, test AARs -> target/test-classes
for scope in main:classes test:test-classes; do
  for d in "$T/aar/${scope%%:*}"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/${scope#*:}"; fi
    done
  done
  rm -f "$T/${scope#*:}/META-INF/MANIFEST.MF"
done

# 2. merge the AARs' manifests into the app's (the linked apk's manifest is the one Robolectric registers components from)
MANIFEST=$B/src/main/AndroidManifest.xml
if [ -n "$MERGER_CP" ]; then
  LIBS=$(ls "$T"/aar/main/*/AndroidManifest.xml | tr '\n' ':')
  java -cp "$MERGER_CP" com.android.manifmerger.Merger --main "$MANIFEST" --libs "${LIBS%:}" \
    --property PACKAGE="$APP" --remove-tools-declarations --log WARNING --out "$OUT/AndroidManifest.xml"
  MANIFEST=$OUT/AndroidManifest.xml
fi

# 3. compile each main AAR's res/ and the app's res/ to flat archives; collect the AARs' packages
R=(); PKGS=()
for d in "$T"/aar/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip"; R+=(-R "$OUT/flat/$n.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
if [ -d "$B/src/main/res" ]; then aapt2 compile --dir "$B/src/main/res" -o "$OUT/flat/app.zip"; R+=(-R "$OUT/flat/app.zip"); fi
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")

# 4. link against the API 29 framework: resources.ap_ + R.java for the app package (+ identical copies for EXTRA)
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$MANIFEST" \
  --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay "${A[@]}" "${R[@]}"

# 5. one small R per library package: its nested classes extend the app's (static fields are inherited)
APPR=$GEN/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$APPR"
TYPES=$(sed -n 's/^  public static class \([a-z]*\) {/\1/p' "$APPR")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue; case ":$EXTRA:" in *":$p:"*) continue;; esac
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

# 6. tell Robolectric where the resources are (read from the test class path)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP
PROPS
