#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#  0. stages the sources that tools/sources.list names (folders and files of src/main/java, stubs/)
#     into target/src as hard links: the build compiles these, so a folder joins the build when
#     its line is added, and a file that can't be made to compile is left out by a "-" line
#  1. unzips each AAR (listed by maven-dependency-plugin:build-classpath): classes.jar and
#     libs/*.jar into target/classes (test-only AARs into target/test-classes)
#  2. aapt (v1) packages the app res with every AAR's res as overlays: R.java for the app and
#     the module packages, a binary resources .ap_ for Robolectric, and an R per library package
set -euo pipefail
: "${BUILD_DIR:?}" "${BASE_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${FRAMEWORK_RES:?}"
AAR_DIR="$BUILD_DIR/aar"
GEN_DIR="$BUILD_DIR/generated-sources/r"
AP="$BUILD_DIR/resources.ap_"
SRC_STAGE="$BUILD_DIR/src"
# the project's own R packages: each gets the app's R (same ids), as the module builds would
MODULE_PACKAGES="com.dorlarex.app.lfy:com.dorlarex.commons:com.dorlarex.components:com.obnetro.sugar:com.lansalix.video:com.ixvitro.www"

# --- 0. sources --------------------------------------------------------------------------------
stage() { # $1 list file, $2 destination; a line is a path from the project root, "-" leaves one out
  local list=$1 dest=$2 line path root
  rm -rf "$dest"; mkdir -p "$dest"
  local -a inc=() exc=()
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -z "$line" ] && continue
    if [[ $line == -* ]]; then exc+=("${line#-}"); else inc+=("$line"); fi
  done < "$list"
  for path in "${inc[@]}"; do
    root=""
    for r in src/main/java stubs/libs; do [[ $path == "$r" || $path == "$r"/* ]] && root=$r; done
    [ -n "$root" ] || { echo "sources.list: $path is under no source root" >&2; exit 1; }
    [ -e "$BASE_DIR/$path" ] || { echo "sources.list: no such path $path" >&2; exit 1; }
    (cd "$BASE_DIR" && find "$path" -type f \( -name '*.kt' -o -name '*.java' \)) | while IFS= read -r f; do
      local skip=0 e
      for e in "${exc[@]}"; do [[ "$f" == "$e" || "$f" == "$e"/* ]] && { skip=1; break; }; done
      [ $skip = 1 ] && continue
      local rel=${f#"$root"/}
      mkdir -p "$dest/$(dirname "$rel")"
      ln -f "$BASE_DIR/$f" "$dest/$rel" 2>/dev/null || cp -p "$BASE_DIR/$f" "$dest/$rel"
    done
  done
}
stage "$BASE_DIR/tools/sources.list" "$SRC_STAGE"

# --- 1./2. AARs and resources ------------------------------------------------------------------
# aapt v1 knows no 'navigation' resource type: compile a staged copy of the res where
# navigation/X.xml became xml/X.xml; R.navigation.X is added back to R.java below.
STAGE="$BUILD_DIR/aapt-res"
rm -rf "$STAGE"; cp -r "$RES_DIR" "$STAGE"
nav_names=()
for nd in "$STAGE"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$STAGE/xml${nd#"$STAGE"/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    b=$(basename "$f")
    if [ -e "$xd/$b" ]; then echo "navigation/$b clashes with xml/$b" >&2; exit 1; fi
    mv "$f" "$xd/$b"; nav_names+=("${b%.xml}")
  done
  rmdir "$nd"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  { grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$AAR_DIR/x" "$GEN_DIR"
mkdir -p "$AAR_DIR/x" "$GEN_DIR" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

split() { tr -d '\r\n' < "$1" | tr ':' '\n' | grep -v '^$' || true; }
mapfile -t main_aars < <(split "$AAR_DIR/main.txt")
mapfile -t test_aars < <(split "$AAR_DIR/test.txt")

# aapt2-only syntax that aapt v1 rejects, rewritten to the aapt v1 equivalent
normalize_res() {
  find "$1" -type f -name '*.xml' ! -path '*/values*/*' -exec sed -i -E \
    -e 's#"@id/#"@+id/#g' {} +
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
}
normalize_res "$STAGE"

# packages whose R class the source tree already holds: no second copy is written
own_r=" $( (cd "$SRC_STAGE" && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g') | tr '\n' ' ') "

res_args=(); pkgs=(); i=0
declare -A pkg_rtxt=()
unpack() { # $1=aar $2=classes dest
  i=$((i+1)); local d; d="$AAR_DIR/x/$(printf %03d $i)-$(basename "$1" .aar)"
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  # a library built before AndroidX (its classes name android.support types) is jetified first
  if [ -f "$d/classes.jar" ] && ! grep -q 'package="androidx' "$d/AndroidManifest.xml" \
     && (set +o pipefail; unzip -p "$d/classes.jar" 2>/dev/null | grep -aq 'android/support/\(v4\|v7\|design\|annotation\)/'); then
    java -cp "$BUILD_DIR/jetifier/*" "$BASE_DIR/tools/Jetify.java" "$d/classes.jar" "$d/classes-jetified.jar" 2>/dev/null
    mv "$d/classes-jetified.jar" "$d/classes.jar"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ] && [ "$(stat -c %s "$j")" -gt 22 ]; then unzip -q -o "$j" -d "$2"; fi
  done
  UNPACKED="$d"
}
for aar in "${main_aars[@]}"; do
  unpack "$aar" "$BUILD_DIR/classes"; d=$UNPACKED
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then normalize_res "$d/res"; res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then
    [[ " ${pkgs[*]} " != *" $p "* ]] && pkgs+=("$p")
    [ -f "$d/R.txt" ] && pkg_rtxt[$p]+="$d/R.txt "
  fi
done
for aar in "${test_aars[@]}"; do
  printf '%s\n' "${main_aars[@]}" | grep -qxF "$aar" && continue
  unpack "$aar" "$BUILD_DIR/test-classes"
done

cmd=(aapt package -f -m --auto-add-overlay --no-crunch
  -M "$MANIFEST" -I "$FRAMEWORK_RES"
  -S "$STAGE" "${res_args[@]}" ${ASSETS_DIR:+-A "$ASSETS_DIR"}
  -J "$GEN_DIR" --output-text-symbols "$AAR_DIR" -F "$AP")
printf '%q ' "${cmd[@]}" > "$AAR_DIR/aapt-command.txt"
"${cmd[@]}"

# R.navigation.<name> as an alias of R.xml.<name> (NavInflater only calls getXml(id))
rjava="$GEN_DIR/${app_pkg//.//}/R.java"
if [ ${#nav_names[@]} -gt 0 ]; then
  entries=$(awk -v names=" ${nav_names[*]} " '
    /public static final class xml \{/ { inxml = 1; next }
    inxml && /^    \}/ { inxml = 0 }
    inxml && match($0, /int [A-Za-z0-9_]+=/) {
      n = substr($0, RSTART + 4, RLENGTH - 5); if (index(names, " " n " ")) print }' "$rjava")
  { sed '$d' "$rjava"; printf '    public static final class navigation {\n%s\n    }\n}\n' "$entries"; } > "$rjava.tmp"
  mv "$rjava.tmp" "$rjava"
fi

# the module packages: the app's R under their own package names
IFS=: read -ra mods <<< "$MODULE_PACKAGES"
for p in "${mods[@]}"; do
  [[ $own_r == *" $p "* ]] && continue
  out="$GEN_DIR/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  sed "1,/^package /s/^package .*;/package $p;/" "$rjava" > "$out"
done

# one R class per library package, holding only the symbols of that library's R.txt, with the
# final ids taken from the app's R.txt
for p in "${pkgs[@]}"; do
  [[ $own_r == *" $p "* ]] && continue
  [[ ":$MODULE_PACKAGES:" == *":$p:"* ]] && continue
  out="$GEN_DIR/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  cat ${pkg_rtxt[$p]:-/dev/null} | awk -v pkg="$p" -v app="$AAR_DIR/R.txt" '
    BEGIN { while ((getline l < app) > 0) { split(l, f, " "); k = f[2] " " f[3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", l); val[k] = l; typ[k] = f[1] } }
    { k = $2 " " $3; if (seen[k]++ || !(k in val)) next
      if (!($2 in has)) { has[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "        public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n    private R() {}\n", pkg
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", order[i], order[i], body[order[i]]
          print "}" }' > "$out"
done
