#!/usr/bin/env bash
# Fetches the AndroidX libraries (tools/libs.xml), unpacks each AAR's classes into two jars that the
# pom puts on the class path (target/libs/androidx.jar, target/libs/androidx-test.jar), and has
# Debian's aapt compile the app's and the libraries' resources: R classes for every package
# (target/generated-sources/r) and the resource apk Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
LIBS=target/libs
if [ ! -f "$LIBS/.done" ] || [ tools/libs.xml -nt "$LIBS/.done" ]; then
  rm -rf "$LIBS" target/generated-sources/r target/resources.ap_
  mvn -q -B -f tools/libs.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$LIBS/raw" -Dmdep.prependGroupId=true
  python3 - "$LIBS" <<'PY'
import os, re, sys, zipfile
libs = sys.argv[1]
jars = {"main": zipfile.ZipFile(f"{libs}/androidx.jar", "w"), "test": zipfile.ZipFile(f"{libs}/androidx-test.jar", "w")}
seen, packages = set(), []
for name in sorted(os.listdir(f"{libs}/raw")):
    kind = "test" if name.startswith(("androidx.test", "androidx.compose.ui.ui-test")) else "main"
    outer = zipfile.ZipFile(f"{libs}/raw/{name}")
    if name.endswith(".aar"):
        base = name[:-4]
        for entry in outer.namelist():
            if entry.startswith("res/") and not entry.endswith("/"):
                data = outer.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode()
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                    data = text.encode()
                path = f"{libs}/res/{base}/{entry}"
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, "wb").write(data)
        manifest = outer.read("AndroidManifest.xml").decode()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        inner = zipfile.ZipFile(__import__("io").BytesIO(outer.read("classes.jar")))
    else:
        inner = outer
    for entry in inner.namelist():
        if entry.endswith("/") or entry in seen or entry.startswith("META-INF/MANIFEST"):
            continue
        seen.add(entry)
        jars[kind].writestr(entry, inner.read(entry))
for jar in jars.values():
    jar.close()
open(f"{libs}/packages.txt", "w").write(":".join(sorted(set(packages))))
PY
  touch "$LIBS/.done"
fi
if [ ! -f target/resources.ap_ ] || [ ! -d target/generated-sources/r ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer target/resources.ap_ | head -1)" ]; then
  mkdir -p target/generated-sources/r
  args=()
  for dir in "$LIBS"/res/*/res; do args+=(-S "$dir"); done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$FRAMEWORK" -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$(cat "$LIBS/packages.txt")"
fi
