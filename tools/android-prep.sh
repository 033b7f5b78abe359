#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR of the dependency tree to target/aar/{main,test}/*.aar. It
#   1. unzips classes.jar + libs/*.jar of each AAR into target/classes (main) or
#      target/test-classes (test): both dirs are on every Maven class path;
#   2. runs aapt: R.java for the app package and for every library package that has
#      resources (-> target/generated-sources/r), and a binary resource apk for Robolectric;
#   3. writes com/android/tools/test_config.properties onto the test class path.
# Needs: bash, unzip, zip, aapt (Debian: apt-get install aapt unzip zip).
# Usage: android-prep.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail
base=$1 target=$2 pkg=$3
aar=$target/aar
command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt)" >&2; exit 1; }

# 0. the app's sources: src/main/java linked into target/app-src, less the files that
#    tools/not-compiled.txt names (first-commit files not yet brought into the build)
appsrc=$target/app-src
rm -rf "$appsrc"; mkdir -p "$appsrc"
skip=$(sed 's/#.*//; s/[[:space:]]*$//' "$base/tools/not-compiled.txt" | grep . || true)
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') |
  grep -vxF -e "$skip" -e '#none' | while read -r f; do
    mkdir -p "$appsrc/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$appsrc/$f"
  done
# ... and the stand-ins in stubs/ for libraries the registry does not serve (Stripe)
(cd "$base/stubs" && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
  mkdir -p "$appsrc/$(dirname "$f")"; ln -s "$base/stubs/$f" "$appsrc/$f"
done

declare -a libdirs=()
for scope in main test; do
  if [ "$scope" = main ]; then out=$target/classes; else out=$target/test-classes; fi
  cur=$(cd "$aar/$scope" 2>/dev/null && ls -1 -- *.aar 2>/dev/null | sort || true)
  list=$out/META-INF/aar-unpacked.list
  if [ "$cur" != "$(cat "$list" 2>/dev/null || true)" ]; then
    # first run, or the AAR set changed: start from an empty output dir (compilation follows)
    rm -rf "$out"; mkdir -p "$out/META-INF"
    for name in $cur; do
      d=$aar/$scope/${name%.aar}
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar/$scope/$name" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
      done
      # aapt v1 does not know the <id name="x"/> shorthand that aapt2 writes into AARs
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' \
          -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      fi
    done
    rm -rf "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions" "$out/module-info.class"
    printf '%s\n' "$cur" > "$list"
  fi
  # the copies are not needed any more; removing them lets the next build see the current set
  rm -f "$aar/$scope"/*.aar
  for name in $cur; do libdirs+=("$aar/$scope/${name%.aar}"); done
done

# framework resources to link against: android-all's resources.arsc + manifest (unpacked by
# maven-dependency-plugin), zipped as an apk. Debian's framework-res.apk is API 29 (no
# android:lStar); android-all 15's table is too new for aapt v1; android-all 14's works.
fw=$target/android/framework
rm -f "$fw/framework-res.apk"
(cd "$fw" && zip -q -0 framework-res.apk resources.arsc AndroidManifest.xml)

res=(-S "$base/src/main/res")
extra=()
for d in "${libdirs[@]}"; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # the library's classes use <its package>.R
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
opts=()
[ -d "$base/src/main/assets" ] && opts+=(-A "$base/src/main/assets")
[ ${#extra[@]} -gt 0 ] && opts+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${opts[@]}" \
  -I "$fw/framework-res.apk" \
  -J "$target/generated-sources/r" \
  -F "$target/android/resources.ap_"

# Robolectric reads this from the test class path (binary resources mode)
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
CFG
