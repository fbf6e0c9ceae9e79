#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): puts the classes of every AAR on the
# class path, compiles the app's and the AARs' resources with Debian's aapt into R and the resources
# apk that Robolectric loads, and writes an R class for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/rtxt
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/rtxt

unpack() { # $1: an AAR, $2: where its classes go
  local d=$T/aar/$(basename "$1" .aar) j
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f $T/aars/$(basename "$a") ] || unpack "$a" $T/test-classes; done

# The AARs' resources in the dialect of aapt v1.
res=(-S src/main/res)
for d in $T/aar/*/res; do
  [ -d "$d" ] || continue
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$d" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --output-text-symbols $T/rtxt -F $T/resources.ap_

# Each library package gets the symbols of its own R.txt, at the ids aapt gave them.
for d in $T/aar/*; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$pkg" >> $T/rtxt/packages
  cat "$d/R.txt" >> "$T/rtxt/$pkg.txt"
done
sort -u $T/rtxt/packages | while read -r pkg; do
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; value[key] = substr($0, 4); next }
    { key = $2 " " $3; if ((key in value) && !(key in done)) { done[key] = 1; types[$2] = types[$2] "\n    public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = " value[key] ";" } }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in types) print "  public static final class " t " {" types[t] "\n  }"
      print "}"
    }' $T/rtxt/R.txt "$T/rtxt/$pkg.txt" > "$dir/R.java"
done

# Robolectric reads the resources apk and the manifest from here.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixlevex.subscriptionsapp
EOF
