#!/usr/bin/env bash
# Resource step, run by Maven (exec-maven-plugin) in generate-sources, after
# maven-dependency-plugin copied every resolved AAR into target/aar-files/.
#  1. unzip res/, manifest and R.txt of each AAR, patch AAPT2-only syntax
#  2. public.xml from the committed R.java, so aapt gives the same fixed ids
#  3. aapt v1 link: app res + AAR res -> target/resources.ap_; R.java per library
#  4. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
APP_PKG=com.solvalin.screenorientation
SRC=$PWD/../src/main
APP_R=$SRC/java/${APP_PKG//.//}/R.java
T=$PWD/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. unzip the AARs (classes are handled by aar-classes.sh); collect res dirs and library packages
RES=() LIBS=()
for a in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)/
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
    # AAPT2-only syntax -> aapt v1: <id name=../>, format= on android: attrs in styleables,
    # forward @id/ references in layouts (aapt v1 needs @+id/)
    find "$d" -path '*/res/values*/*.xml' -exec sed -i -e 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d" -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "${d}res" ] && RES+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -s "${d}R.txt" ] && [ "$p" != "$APP_PKG" ] && LIBS+=("$p ${d}R.txt")
done

ASSETS=(); [ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")
link() { # $1 = extra -S dir put first (holds public.xml), rest: aapt options
  local first=$1; shift
  aapt package -f --auto-add-overlay --no-version-vectors -M "$SRC/AndroidManifest.xml" \
    -I "$FW" -S "$first" -S "$SRC/res" "${RES[@]}" "${ASSETS[@]}" -F "$T/resources.ap_" "$@"
}

# 2. names of all resources (pass 1, no fixed ids), then public.xml for the
#    ids in the committed R.java (R field "Theme_Proto" = resource "Theme.Proto"); attrs keep
#    the ids aapt gives them: aapt v1 wants attr as the first type, R.java has it third
mkdir -p "$T/public-res/values"
echo '<resources/>' > "$T/public-res/values/public.xml"
link "$T/public-res"
aapt dump resources "$T/resources.ap_" | awk '/^ *spec resource/ {sub(/^[^:]*:/,"",$4); sub(/:$/,"",$4); print $4}' > "$T/res-names.txt"
awk -v names="$T/res-names.txt" '
  BEGIN { while ((getline l < names) > 0) { split(l, a, "/"); k = a[1] "/" a[2]; gsub(/[.:-]/, "_", k); n[k] = a[2] } }
  /static final class/ { t = $0; sub(/.*class +/, "", t); sub(/[ {].*/, "", t) }
  /static final int [A-Za-z0-9_]+ *= *0x7f/ && t != "styleable" && t != "attr" {
    f = $0; sub(/.*int +/, "", f); id = f; sub(/ *=.*/, "", f); sub(/.*= */, "", id); sub(/;.*/, "", id)
    if (!((t "/" f) in n)) { unused++; next }  # in R.java, used by nothing
    if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", f   # @+id ids come too late for <public>
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n[t "/" f], id }
  BEGIN { print "<resources>" } END { print "</resources>"; print unused " ids of R.java have no resource" > "/dev/stderr" }' "$APP_R" > "$T/public-res/values/public.xml"

# 3. pass 2 with fixed ids -> target/R.txt; an R.java per library package holding
#    the symbols of its R.txt with the final ids (none for the app: R.java is committed)
mkdir -p "$T/r-app" && link "$T/public-res" -J "$T/r-app" --output-text-symbols "$T"  # -J: aapt needs it, output unused
rm -rf "$T/generated-sources/r"
printf '%s\n' "${LIBS[@]}" | sort | awk '{ f[$1] = f[$1] " " $2 } END { for (p in f) print p f[p] }' |
while read -r pkg files; do
  out=$T/generated-sources/r/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'FNR == NR { all[$2 " " $3] = $0; next }
    ($2 " " $3) in all && !seen[$2 " " $3]++ { split(all[$2 " " $3], w, " "); v = all[$2 " " $3]
      sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); body[w[2]] = body[w[2]] "    public static final " w[1] " " w[3] " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"; print "}" }' "$T/R.txt" $files > "$out"
done

# 4. Robolectric (binary resources) finds apk, manifest and package here
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
