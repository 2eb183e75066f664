#!/usr/bin/env python3
"""The build's resource step (run by Maven at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test}: their
   classes.jar and libs/*.jar go into target/classes (test-only AARs into target/test-classes).
2. Copies each AAR's res/ under target/aar-res with the light fixes Debian's aapt1 needs.
3. Compiles src/main/res with them through aapt1 against Debian's framework-res.apk into
   target/resources.ap_ and R.java files under target/generated-sources/r.
4. aapt1 insists that attr is type 1, while the given R classes hold anim at 0x01 and attr at
   0x04: public.xml pins attr at 0x01 and anim at 0x04, and this step swaps the two type ids in
   the compiled table, its binary XML files and the generated R classes.
5. Writes the Robolectric test config that points at the compiled resources.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(TARGET)
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zenmevia.underarmour.android'
# Packages whose R class the first commit gives: compiled as they are, not generated.
GIVEN_R = {APP_PACKAGE, 'androidx.recyclerview', 'com.google.android.play.corecommon',
           'fentania.encoding', 'ru.noties.jlatexmath.android'}
EXTRA_R = ['com.zenmevia.orsay.android', 'com.zenmevia.underarmour.shared']
MAX_API = 29


def unpack(aar, dest_dir, classes_dir):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest_dir)
    jars = [os.path.join(dest_dir, 'classes.jar')]
    libs = os.path.join(dest_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                    continue
                out = os.path.join(classes_dir, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with z.open(name) as src, open(out, 'wb') as dst:
                    shutil.copyfileobj(src, dst)


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen = set()
        out = []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*[^/]>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    # A percentage is a fraction in aapt1.
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def copy_res(src, dest):
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(?:-|$)', folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                if folder.startswith('values'):
                    text = fix_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)


# ---- swapping type ids 1 and 4 of the package 0x7f ----

def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == 1:
            return (v & 0xff00ffff) | 0x040000
        if t == 4:
            return (v & 0xff00ffff) | 0x010000
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(buf, off):
    """Res_value at off: uint16 size, uint8 res0, uint8 dataType, uint32 data."""
    if buf[off + 3] in REF_TYPES:
        v, = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, swap_id(v))


def swap_u32(buf, off):
    v, = struct.unpack_from('<I', buf, off)
    struct.pack_into('<I', buf, off, swap_id(v))


def swap_table(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from('<HHI', buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, hsize, csize)
        pos += csize
    return bytes(buf)


def swap_package(buf, start, hsize, size):
    pkg_id, = struct.unpack_from('<I', buf, start + 8)
    if pkg_id != 0x7f:
        return
    type_strings, = struct.unpack_from('<I', buf, start + 8 + 4 + 256)
    pool = start + type_strings
    count, = struct.unpack_from('<I', buf, pool + 8)
    if count >= 4:
        pool_hsize, = struct.unpack_from('<H', buf, pool + 2)
        offs = pool + pool_hsize
        a, = struct.unpack_from('<I', buf, offs)
        d, = struct.unpack_from('<I', buf, offs + 12)
        struct.pack_into('<I', buf, offs, d)
        struct.pack_into('<I', buf, offs + 12, a)
    pos = start + hsize
    end = start + size
    while pos < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            buf[pos + 8] = {1: 4, 4: 1}.get(tid, tid)
        if ctype == 0x0201:
            swap_type_chunk(buf, pos, chsize)
        pos += csize


def swap_type_chunk(buf, pos, hsize):
    entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(entry_count):
        off, = struct.unpack_from('<I', buf, pos + hsize + 4 * i)
        if off == 0xffffffff:
            continue
        e = pos + entries_start + off
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:
            swap_u32(buf, e + 8)  # parent
            n, = struct.unpack_from('<I', buf, e + 12)
            m = e + esize
            for _ in range(n):
                swap_u32(buf, m)  # the bag's key, an attr
                swap_value(buf, m + 4)
                m += 12
        else:
            swap_value(buf, e + esize)


def swap_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for p in range(pos + hsize, pos + csize, 4):
                swap_u32(buf, p)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + hsize + 4)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def read_symbols(path):
    """R.txt lines: "int attr name 0x7f010000", "int[] styleable Name { 0x1, 0x2 }",
    "int styleable Name_attr 0"; the values come back with attr and anim swapped."""
    out = []
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, rtype, name, value = parts
            value = re.sub(r'0x7f0([14])([0-9a-fA-F]{4})',
                           lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1') + m.group(2), value.strip())
            out.append((rtype, name, (kind, value)))
    return out


def write_r(gen, pkg, table, wanted):
    classes = {}
    for rtype, name, (kind, value) in table:
        if wanted is None or (rtype, name) in wanted:
            classes.setdefault(rtype, []).append('        public static %s %s = %s;' % (kind, name, value))
    folder = os.path.join(gen, *pkg.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('/* Generated by scripts/resources.py from the compiled resource table. */\n')
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for rtype in sorted(classes):
            f.write('    public static final class %s {\n%s\n    }\n' % (rtype, '\n'.join(classes[rtype])))
        f.write('}\n')


def main():
    aar_root = os.path.join(TARGET, 'aar')
    res_root = os.path.join(TARGET, 'aar-res')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    for d in (aar_root, res_root, gen, os.path.join(TARGET, 'symbols')):
        shutil.rmtree(d, ignore_errors=True)
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aars', 'main')))
    test_aars = [a for a in sorted(os.listdir(os.path.join(TARGET, 'aars', 'test'))) if a not in main_aars]
    res_dirs, packages = [], []
    for scope, aars, classes in (('main', main_aars, 'classes'), ('test', test_aars, 'test-classes')):
        for aar in aars:
            name = aar[:-4]
            dest = os.path.join(aar_root, name)
            unpack(os.path.join(TARGET, 'aars', scope, aar), dest, os.path.join(TARGET, classes))
            if scope != 'main':
                continue
            pkg = manifest_package(dest)
            rtxt = os.path.join(dest, 'R.txt')
            if pkg not in GIVEN_R and os.path.exists(rtxt) and os.path.getsize(rtxt):
                packages.append((pkg, rtxt))
            if os.path.isdir(os.path.join(dest, 'res')):
                copy_res(os.path.join(dest, 'res'), os.path.join(res_root, name))
                res_dirs.append(os.path.join(res_root, name))
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    symbols = os.path.join(TARGET, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    cmd += ['-A', assets, '--custom-package', APP_PACKAGE, '--output-text-symbols', symbols, '-J', symbols, '-F', apk]
    subprocess.run(cmd, check=True)
    swap_apk(apk)
    table = read_symbols(os.path.join(symbols, 'R.txt'))
    for pkg in EXTRA_R:
        write_r(gen, pkg, table, None)
    for pkg, rtxt in sorted(set(packages)):
        write_r(gen, pkg, table, {(t, n) for t, n, _ in read_symbols(rtxt)})
    conf = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
