#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, phase generate-sources), after
# maven-dependency-plugin copied the AARs to target/aar/main (compile/runtime) and target/aar/test.
#  0. jetifies AARs still built against android.support.* (scripts/Jetify.java)
#  1. explodes the AARs; rewrites the few aapt2-only forms in their res/values for aapt v1
#  2. compiles src/main/res + AndroidManifest.xml + assets together with the res/ and assets/ of
#     every AAR into one resource apk (aapt v1, linked against Debian's API 29 framework-res.apk)
#     and writes R.java for the app package and for every AAR package that has resources
#  3. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs): that puts them on Maven's compile/test class paths
# usage: aapt-package.sh APP_PACKAGE MANIFEST RES_DIR ASSETS_DIR AAR_MAIN_DIR AAR_TEST_DIR OUT_DIR CLASSES_DIR TEST_CLASSES_DIR JETIFIER_CP
set -euo pipefail
app_pkg=$1 manifest=$2 res=$3 assets=$4 aar_main=$5 aar_test=$6 out=$7 classes=$8 test_classes=$9 jetifier_cp=${10}
here=$(cd "$(dirname "$0")" && pwd)
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: run scripts/install-build-deps.sh first" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: run scripts/install-build-deps.sh first" >&2; exit 1; }

rm -rf "$out/gen" && mkdir -p "$out/gen" "$classes" "$test_classes"
# 0. Jetifier: AARs built against android.support.* are rewritten to androidx.* (in place)
java -cp "$jetifier_cp" "$here/Jetify.java" "$aar_main" "$aar_test"
# explode each copied .aar into a folder of the same name (an AAR is a zip)
for aar in "$aar_main"/*.aar "$aar_test"/*.aar; do
  [ -f "$aar" ] || continue
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
# AAR values compiled by aapt2-era AGP use two forms aapt v1 rejects; rewrite them in the copies:
#  <id name="x"/>                         -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="float" name="android:a"/> -> <attr name="android:a"/>    ("Attribute "android:a" has already been defined")
find "$aar_main" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
  s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{$1$2}g;
  s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
'
res_args=(-S "$res")           # app res first: the first -S has the highest priority
# then the resources (attrs) of the stand-ins in stubs/*/res, compiled into the app package
for dir in "$here"/../stubs/*/res; do [ -d "$dir" ] && res_args+=(-S "$dir"); done
asset_args=(); [ -d "$assets" ] && asset_args+=(-A "$assets")
extra_pkgs=()
for dir in "$aar_main"/*/; do
  [ -d "$dir" ] || continue
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra_pkgs+=("$pkg")
  fi
done
# aapt v1 does not accept a reference to @id/x that is declared (@+id/x) later in a file or in another
# file ("No resource found that matches the given name"); aapt2 does. Declare every @+id up front,
# in a generated res dir given last (lowest priority).
ids_res="$out/ids-res"; rm -rf "$ids_res"; mkdir -p "$ids_res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do grep -rhoE --include='*.xml' '@\+id/[A-Za-z0-9_.]+' "${res_args[i]}" || true; done \
    | sed 's|@+id/||' | sort -u | sed 's|.*|    <item type="id" name="&"/>|'
  echo '</resources>'; } > "$ids_res/values/aapt1_ids.xml"
res_args+=(-S "$ids_res")

extra=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | { grep -vx -e "$app_pkg" -e '' || true; } | paste -sd: -)

aapt package -f --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  ${extra:+--extra-packages "$extra"} \
  -m -J "$out/gen" -F "$out/resources.ap_"

unpack_classes() { # AAR_DIR DEST
  for dir in "$1"/*/; do
    [ -d "$dir" ] || continue
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  # PictureSelector v3.11.1's OnExternalPreviewEventListener differs from the one the code implements:
  # stubs/pictureselector holds that interface, so the AAR's copy goes
  rm -f "$2/com/luck/picture/lib/interfaces/OnExternalPreviewEventListener.class"
}
unpack_classes "$aar_main" "$classes"
unpack_classes "$aar_test" "$test_classes"
echo "aapt: $(find "$out/gen" -name R.java | wc -l) R.java files, $(stat -c %s "$out/resources.ap_") bytes of resources"
