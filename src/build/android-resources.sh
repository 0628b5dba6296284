#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (no Gradle, no Android SDK).
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR dependency into target/aar-files/main and target/aar-files/test.
#
#  0. unzips the AARs to target/aars*, rewrites aapt2-only res XML (SanitizeRes.java).
#  1. aapt (v1, Debian package "aapt") compiles src/main/res + every AAR's res/ into
#     target/resources.ap_ (resources.arsc + binary XML + manifest + assets) and writes
#     R.java for the app package AND for every AAR's package (GenLibR.java from R.txt, or
#     aapt --extra-packages with R_MODE=extra-packages), all with the same ids, so
#     library code (QMUI, AppCompat...) finds its own R.
#  2. Every AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes
#     (target/test-classes for test-scoped AARs): Maven never puts an .aar on a classpath.
#  3. Writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASEDIR=${1:?basedir}
T=${2:?build directory}
APP_PACKAGE=${3:?app package}
FRAMEWORK_RES=${4:-/usr/share/android-framework-res/framework-res.apk}
# the app's own library package shares the app's res/ tree
OWN_PACKAGES=com.elvilix.library

AARS="$T/aars"
AARS_TEST="$T/aars-test"
GEN="$T/generated-sources/r"
GEN_TEST_RES="$T/generated-test-resources"
APK="$T/resources.ap_"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"

# --- skip everything when no input changed since the last run (keeps `mvn test` incremental) ---
STAMP="$T/android-resources.stamp"
inputs_hash=$( { find "$T/aar-files" "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$MANIFEST" \
                     "$(dirname "$0")" -type f 2>/dev/null | sort | xargs -r sha1sum; echo "$FRAMEWORK_RES ${R_MODE:-rtxt}"; } | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$inputs_hash" ] && [ -f "$APK" ] \
   && [ -f "$GEN_TEST_RES/com/android/tools/test_config.properties" ] && [ -d "$T/classes/androidx" ]; then
  echo "[android-resources] inputs unchanged, skipping"
  exit 0
fi
rm -f "$STAMP"

# --- unzip the AARs that maven-dependency-plugin:copy-dependencies left in target/aar-files
explode() { # $1 = copied-aar dir, $2 = destination
  local src=$1 dest=$2
  rm -rf "$dest"; mkdir -p "$dest"
  [ -d "$src" ] || return 0
  while IFS= read -r a; do
    rel=${a#"$src"/}; d="$dest/${rel%.aar}"
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
  done < <(find "$src" -name '*.aar' | sort)
}
explode "$T/aar-files/main" "$AARS"
explode "$T/aar-files/test" "$AARS_TEST"
# aapt2-era values XML -> aapt v1 dialect (see SanitizeRes.java)
java "$(dirname "$0")/SanitizeRes.java" "$AARS"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

pkg_of() { # package attribute of an AndroidManifest.xml
  sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1
}

# --- collect AARs (stable order: sorted paths) -----------------------------------
res_args=()
extra_pkgs=()
lib_rtxt=()
asset_args=()
if [ -d "$AARS" ]; then
  while IFS= read -r m; do
    d=$(dirname "$m")
    p=$(pkg_of "$m")
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then
      extra_pkgs+=("$p")
      [ -s "$d/R.txt" ] && lib_rtxt+=("$p=$d/R.txt")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
  done < <(find "$AARS" -name AndroidManifest.xml -not -path '*/res/*' | sort)
fi
# de-duplicate packages (two AARs may share one)
mapfile -t extra_pkgs < <(printf '%s\n' "${extra_pkgs[@]}" | sort -u)
extra=$(IFS=:; echo "${extra_pkgs[*]}")

app_assets=()
[ -d "$ASSETS" ] && app_assets=(-A "$ASSETS")

rm -rf "$GEN" "$T/r-txt" && mkdir -p "$GEN" "$T/r-txt"
# R_MODE=rtxt (default): aapt writes the app's R.java + R.txt; GenLibR.java then writes each
#   library's R with only the symbols of that library's R.txt (ids from the app's R.txt).
# R_MODE=extra-packages: aapt --extra-packages writes the FULL R (all ~50k symbols) into every
#   library package: same ids, but ~3 MB of source per package (137 MB here) -> javac ~4x slower.
R_MODE=${R_MODE:-rtxt}
r_args=(--output-text-symbols "$T/r-txt" --extra-packages "$OWN_PACKAGES")
[ "$R_MODE" = extra-packages ] && r_args=(--extra-packages "$OWN_PACKAGES:$extra")
echo "[android-resources] aapt: $(( ${#res_args[@]} / 2 )) library res dirs, ${#extra_pkgs[@]} library packages, R_MODE=$R_MODE"
# -S order matters: the app's res first (wins), then libraries (overlays, first listed wins).
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" "${res_args[@]}" \
  "${app_assets[@]}" "${asset_args[@]}" \
  "${r_args[@]}" \
  -J "$GEN" \
  -F "$APK"
if [ "$R_MODE" != extra-packages ]; then
  java "$(dirname "$0")/GenLibR.java" "$T/r-txt/R.txt" "$GEN" "${lib_rtxt[@]}"
fi

# --- classes.jar of every AAR onto the class path ---------------------------------
unzip_classes() { # $1 = aar root, $2 = destination classes dir
  local dir=$1 dest=$2
  [ -d "$dir" ] || return 0
  mkdir -p "$dest"
  while IFS= read -r j; do
    unzip -qo "$j" -d "$dest"   # keep META-INF/services etc.
  done < <(find "$dir" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort)
}
unzip_classes "$AARS" "$T/classes"
unzip_classes "$AARS_TEST" "$T/test-classes"

# --- Robolectric "build system API" config ---------------------------------------
# Robolectric 4.18.1 (DefaultManifestFactory) reads only android_merged_manifest,
# android_resource_apk and android_custom_package; assets come from the .ap_.
mkdir -p "$GEN_TEST_RES/com/android/tools"
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
EOF
echo "[android-resources] wrote $APK; R.java for $APP_PACKAGE and: $extra"
echo "$inputs_hash" > "$STAMP"
