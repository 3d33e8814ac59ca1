#!/bin/bash
# Compile app + AAR resources with Debian's aapt (v1) and generate R classes.
# usage: aapt.sh <build-dir> <app-src-main-dir> <framework-include (dir or apk with resources.arsc)>
# inputs : <build-dir>/aar-files/*.aar, <build-dir>/aar-files-test/*.aar (maven-dependency-plugin copy-dependencies)
# outputs: <build-dir>/resources.ap_ , <build-dir>/generated-sources/r/**/R.java , <build-dir>/aapt/R.txt
set -euo pipefail
B=$1; APP=$2; FW=$3
AARS=$B/aars; WORK=$B/aar-res; GEN=$B/generated-sources/r; OUT=$B/aapt
rm -rf "$WORK" "$GEN" "$OUT" "$B/resources.ap_"; mkdir -p "$WORK" "$GEN" "$OUT"; : > "$OUT/missing-symbols.txt"

# 0. unpack AARs (copied by maven-dependency-plugin) with unzip, or the JDK's jar tool where unzip is missing
for set in "" "-test"; do
  rm -rf "$B/aars$set"; mkdir -p "$B/aars$set"
  for f in "$B/aar-files$set"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$B/aars$set/$n"
    if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$B/aars$set/$n"
    else (cd "$B/aars$set/$n" && jar xf "$f"); fi   # jar: ~0.15 s of JVM start per AAR
  done
done

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# 1. copy each AAR's res and rewrite what aapt v1 (Android 10) rejects
S_ARGS=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  mkdir -p "$WORK/$n"; cp -r "$d/res" "$WORK/$n/res"
  S_ARGS+=(-S "$WORK/$n/res")
done
# values: <id name="x"/> -> <item type="id">; no format= on android: attrs in declare-styleable;
#         fraction dimens ("30%") -> <item type="dimen" format="fraction">
find "$WORK" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr[[:space:]]+name="(android:[^"]+)"[[:space:]]+format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen[[:space:]]+name="([^"]+)"[[:space:]]*>[[:space:]]*(-?[0-9.]+%p?)[[:space:]]*</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# layouts etc.: forward references @id/x -> @+id/x
find "$WORK" -name '*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'

# 2. aapt: app res first (highest priority), library res as overlays
aapt package -f -m --auto-add-overlay \
  -I "$FW" -M "$APP/AndroidManifest.xml" -S "$APP/res" -A "$APP/assets" "${S_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$B/resources.ap_" 2>&1 \
  | grep -v '^nothing matches overlay file' || true
[ -s "$B/resources.ap_" ] && [ -s "$OUT/R.txt" ] || { echo "aapt failed" >&2; exit 1; }

# 3. one R class per library package, holding the symbols its R.txt lists, with the app's final ids
#    (symbols from older dependency versions that no longer exist get 0 / an empty array)
APP_PKG=$(pkg_of "$APP/AndroidManifest.xml")
declare -A done_pkgs=(["$APP_PKG"]=1)
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ] || continue
  p=$(pkg_of "$d/AndroidManifest.xml"); [ -n "$p" ] && [ -z "${done_pkgs[$p]:-}" ] || continue
  done_pkgs[$p]=1
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -v miss="$OUT/missing-symbols.txt" '
    FNR==NR { k=$2" "$3; full[k]=$0; next }
    { k=$2" "$3; have=(k in full); line=have ? full[k] : $0
      if (!have) { missing++; print pkg " " k >> miss }
      n=split(line, f, " "); type=f[2]; name=f[3]
      if (f[1]=="int[]") { v=have ? substr(line, index(line,"{")) : "{ }"; decl="public static final int[] " name " = " v ";" }
      else { v=have ? f[4] : "0"; decl="public static final int " name " = " v ";" }
      if (!(type in body)) order[++nt]=type
      body[type]=body[type] "\n    " decl }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=nt;i++) { t=order[i]; print "  public static final class " t " {" body[t] "\n  }" }
          print "}"
          if (missing) printf("R for %s: %d symbols of its R.txt are not in the app (set to 0 / empty), see %s\n", pkg, missing, miss) > "/dev/stderr" }
  ' "$OUT/R.txt" "$d/R.txt" > "$GEN/${p//.//}/R.java"
done
echo "aapt.sh: resources.ap_ $(stat -c %s "$B/resources.ap_") bytes, $(find "$GEN" -name R.java | wc -l) R.java files"
