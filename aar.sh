#!/usr/bin/env bash
# Android build steps that Maven can't do; the pom runs this at generate-sources (cwd = project dir).
# (adapted from ../shared/build-reference/aar.sh)
# usage: aar.sh <app package> [framework-res.apk | dir holding resources.arsc + AndroidManifest.xml]
# In:  target/aars.txt (AAR paths, from maven-dependency-plugin:build-classpath), src/main/AndroidManifest.xml,
#      src/main/res, src/main/assets (optional)
# Out: target/classes/            classes of every AAR (classes.jar + libs/*.jar): javac, kotlinc, surefire see them
#      target/generated-sources/r the app's R.java, an R for every library that has resources
#      target/resources.ap_       linked binary resources + manifest + assets, for Robolectric
#      target/test-classes/com/android/tools/test_config.properties  tells Robolectric where they are
set -euo pipefail
PKG=${1:?usage: aar.sh <app package> [framework-res.apk]}
FW=${2:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
if [ -d "$FW" ]; then   # e.g. resources.arsc + AndroidManifest.xml unpacked from android-all (API <= 34)
  mkdir -p "$T"; jar --create --no-compress --no-manifest --file "$T/framework-res.apk" -C "$FW" .
  FW=$T/framework-res.apk
fi
[ -f "$FW" ] || { echo "$FW missing (apt-get install android-framework-res)" >&2; exit 1; }

# target/classes is rebuilt from scratch each time: AAR classes go there, and stale app classes
# (e.g. an earlier build's Hilt/Dagger output) must not be seen by kapt
rm -rf "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
res=() pkgs=()
for f in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that Debian's aapt (v1) rejects: <id name=x/>, a format on a framework attr,
    # a fraction written as a dimen (material 1.6) ...
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # ... and forward references to ids (@id/x before @+id/x in a layout)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  # a library that has resources reads its own R class
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"

# app res first: the first -S wins, the others are overlays (--auto-add-overlay adds their new names)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A "$T/assets" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Instead of a full copy of R per library (aapt --extra-packages: ~2 MB of source each), each
# library's R.<type> extends the app's R.<type>: the JVM resolves static fields through superclasses.
APP_R=$T/generated-sources/r/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "  public static final class $ty extends $PKG.R.$ty {}"; done
    echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done

printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=$PKG" \
  > "$T/test-classes/com/android/tools/test_config.properties"
