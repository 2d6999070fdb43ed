#!/usr/bin/env python3
"""Pre-step of the Maven build (generate-sources): what the Android Gradle plugin would do.

Unpacks each AAR that Maven copied to target/aar (classes into target/classes, res into
target/aar-res), runs Debian's aapt over the app's res and the libraries' res, and writes
R.java for the app and for each library package, plus target/resources.ap_ for Robolectric.
Usage: android_build.py <project dir> <target dir>
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.cymeno.treadmill.trainer"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the code names although no AAR brings them (ids only).
EXTRA_ID_PACKAGES = ["com.horcrux.svg"]


def unpack_jar(data, classes):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                jar.extract(entry, classes)


def patch_values(path):
    """aapt 1 does not read two forms that newer AARs hold."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


def unpack_aars(aar_dir, classes, res_root):
    libraries = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(res_root, name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(io.BytesIO(aar.read(entry)), classes)
                elif entry.startswith("res/") or entry == "R.txt":
                    aar.extract(entry, out)
        res = os.path.join(out, "res")
        for folder, _, files in os.walk(res):
            if os.path.basename(folder).startswith("values"):
                for f in files:
                    patch_values(os.path.join(folder, f))
        libraries.append((package, res if os.path.isdir(res) else None, os.path.join(out, "R.txt")))
    return libraries


def declare_ids(res_dirs, out_dir):
    """Every @+id of the layouts, declared up front: aapt 1 rejects forward @id references."""
    ids = set()
    for folder, _, files in (w for res_dir in res_dirs for w in os.walk(res_dir)):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(folder, f), encoding="utf-8") as x:
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', x.read()))
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "generated_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, names, app_symbols):
    types = {}
    for key in names:
        if key in app_symbols:
            types.setdefault(key[0], []).append(key)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(types):
        lines.append("  public static final class %s {" % kind)
        for key in sorted(types[kind]):
            java_type, value = app_symbols[key]
            if java_type == "int[]":
                value = value.replace("{", "{ ").replace("}", " }")
            lines.append("    public static final %s %s = %s;" % (java_type, key[1], value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main(project, target):
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    gen_res = os.path.join(target, "generated-res")
    for d in (res_root, gen, gen_res):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    libraries = unpack_aars(os.path.join(target, "aar"), classes, res_root)

    app_res = os.path.join(project, "src", "main", "res")
    declare_ids([app_res] + [res for _, res, _ in libraries if res], gen_res)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
               "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
               "-S", app_res, "-S", gen_res]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", target,
                "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(command, check=True)

    app_symbols = read_symbols(os.path.join(target, "R.txt"))
    per_package = {}
    for package, _, r_txt in libraries:
        if package != APP_PACKAGE and os.path.isfile(r_txt):
            per_package.setdefault(package, set()).update(read_symbols(r_txt))
    for package in EXTRA_ID_PACKAGES:
        per_package[package] = {k for k in app_symbols if k[0] == "id"}
    for package, names in per_package.items():
        write_r(gen, package, names, app_symbols)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
