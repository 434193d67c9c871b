#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs Maven copied to target/aars, links src/main/res with aapt into R classes and
# target/resources.ap_, and lays out the sources that join the build (all of src/main/java and
# stubs/java, less the entries of build/excluded.txt) under target/generated-sources/android/src,
# and the tests (src/test/java, less the same entries) under .../android/test.
set -euo pipefail
target=$1
excluded=${2:-}
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
x=$target/aars-x
gen=$target/generated-sources/android
classes=$target/classes
mkdir -p "$x" "$classes" "$gen"

# 1. AARs: classes into target/classes, res and manifests kept for aapt (again when an AAR is newly
#    copied: the copy keeps the registry file's modification time, so its change time tells)
if [ ! -f "$x/.done" ] || [ "$0" -nt "$x/.done" ] || [ -n "$(find "$aars" -cnewer "$x/.done" -name '*.aar' | head -1)" ]; then
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$x/$name"; mkdir -p "$x/$name"
    unzip -qo "$aar" -d "$x/$name"
    # META-INF is kept for the *.kotlin_module files that index Kotlin top-level functions
    [ -f "$x/$name/classes.jar" ] && unzip -qo "$x/$name/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for jar in "$x/$name"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    # what aapt v1 can't read: <id name="x"/>, a format on a framework attr, forward @id references
    if [ -d "$x/$name/res" ]; then
      find "$x/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$x/$name/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$x/.done"
fi

# 2. R classes from one res/ (the app's packages and every AAR's package)
res_args=(); pkgs="com.mitetix.framework:com.dalrivia.home:com.dalrivia.user:com.dalrivia.register:com.dalrivia.banner:com.dalrivia.resoures:com.dalrivia.weight"
for d in "$x"/*/; do
  # the support library is there for its classes alone: androidx.core has the same resources
  case "$(basename "$d")" in support-compat) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$gen/r"; mkdir -p "$gen/r"
# assets: src/main/assets plus pdf.js (npm package pdfjs-dist) under pdfjs/, next to our index.html
pdfjs=3.11.174
grep -qs "\"version\": \"$pdfjs\"" "$target/npm/node_modules/pdfjs-dist/package.json" || \
  npm install --prefix "$target/npm" --no-save --no-audit --no-fund --omit=optional --ignore-scripts "pdfjs-dist@$pdfjs" >&2
rm -rf "$target/assets"; cp -r "$root/src/main/assets" "$target/assets"
dist=$target/npm/node_modules/pdfjs-dist
cp "$dist/legacy/build/pdf.min.js" "$dist/legacy/build/pdf.worker.min.js" "$target/assets/pdfjs/"
cp -r "$dist/cmaps" "$target/assets/pdfjs/"
assets=(-A "$target/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen/r" --extra-packages "$pkgs" -F "$target/resources.ap_"
find "$gen/r" -name R.java > "$gen/r.list"
javac -nowarn -encoding UTF-8 -d "$classes" @"$gen/r.list"

# 3. the sources that join the build
rm -rf "$gen/src" "$gen/test"; mkdir -p "$gen/src" "$gen/test"
python3 - "$root" "$gen" "$excluded" <<'PY'
import os, sys, fnmatch
root, gen = sys.argv[1], sys.argv[2]
excluded_file = sys.argv[3] or os.path.join(root, 'build/excluded.txt')
rules = []
for line in open(excluded_file, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        rules.append(line.rstrip('/'))
def excluded(rel):
    return any(rel == r or rel.startswith(r + '/') or fnmatch.fnmatch(rel, r) for r in rules)
for base, out in (('src/main/java', 'src'), ('stubs/java', 'src'), ('src/test/java', 'test')):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(d, f), root)
            if excluded(rel):
                continue
            dst = os.path.join(gen, out, os.path.relpath(os.path.join(d, f), top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)
PY
