#!/bin/sh
# Unpacks every AAR that Maven copied to target/aar-files: classes go to target/classes (so they are
# on the compile and test class paths), res is linked with the app's by Debian's aapt against the
# API 29 framework-res.apk. Writes the app's R (final ids), one R per library package, and the
# test_config.properties that Robolectric reads to find the linked resources.
set -eu
PKG="$1"
FW=/usr/share/android-framework-res/framework-res.apk
T="$(pwd)/target"
GEN="$T/generated-sources/r"
rm -rf "$T/aars" "$GEN" "$T/rtxt"
mkdir -p "$T/aars" "$T/classes" "$GEN" "$T/rtxt/libs" "$T/test-classes/com/android/tools"
RES=""
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    # aapt1 reads neither <id name=.../> nor format= on android: attributes, nor forward @id links
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$T/rtxt/libs/$p"; fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "$FW" -J "$GEN" --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"
for lib in "$T"/rtxt/libs/*; do
  p=$(basename "$lib")
  [ "$p" = "$PKG" ] && continue
  out="$GEN/$(echo "$p" | tr . /)/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" 'FNR==NR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[$2" "$3]=v; next }
    { k=$2" "$3; if (!(k in val)) next; if (seen[k]++) next
      body[$2]=body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (t in body) print "  public static final class " t " {\n" body[t] "  }"; print "}" }' \
    "$T/rtxt/R.txt" "$lib" > "$out"
done
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$(pwd)/src/main/AndroidManifest.xml" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
