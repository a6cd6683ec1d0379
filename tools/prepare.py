#!/usr/bin/env python3
"""Build step: unpacks the AARs Maven copied into target/aars (classes into target/classes, test AARs into
target/test-classes), links src/main/res with every library's res through Debian's aapt 1 into
target/resources.ap_, and writes the libraries' R classes to target/generated-sources/r."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
res_root = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")


def unpack_classes(aar, zf, into):
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            jar = os.path.join(res_root, os.path.basename(aar) + "-" + os.path.basename(name))
            with open(jar, "wb") as out:
                out.write(zf.read(name))
            with zipfile.ZipFile(jar) as inner:
                for entry in inner.namelist():
                    if (entry.endswith(".class") and not entry.startswith("META-INF/versions/")) \
                            or entry.endswith(".kotlin_module"):
                        inner.extract(entry, into)


def api_level(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    # aapt2-only forms that aapt 1 refuses
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def copy_res(src, dst):
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        for path in glob.glob(os.path.join(src, folder, "*")):
            out = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if path.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                text = fix_values(text) if folder.startswith("values") else text.replace('"@id/', '"@+id/')
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copy(path, out)


def main():
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(res_root)
    os.makedirs(gen)
    packages, res_dirs = [], []
    for kind, into in (("aars", "classes"), ("test-aars", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(target, kind, "*.aar"))):
            with zipfile.ZipFile(aar) as zf:
                unpack_classes(aar, zf, os.path.join(target, into))
                if kind != "aars":
                    continue
                manifest = zf.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
                if names:
                    raw = os.path.join(res_root, os.path.basename(aar) + "-raw")
                    zf.extractall(raw, names)
                    res = os.path.join(res_root, os.path.basename(aar))
                    copy_res(os.path.join(raw, "res"), res)
                    res_dirs.append(res)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", framework,
               "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-A", os.path.join(base, "src", "main", "assets"), "-F", os.path.join(target, "resources.ap_"),
                "-J", gen, "--extra-packages", ":".join(p for p in packages if p != "blue.chengyou.vaccinebook")]
    result = subprocess.run(command)
    if result.returncode != 0:
        sys.exit(result.returncode)
    # The app keeps its own R.java in src/main/java.
    os.remove(os.path.join(gen, "blue", "chengyou", "vaccinebook", "R.java"))


if __name__ == "__main__":
    main()
