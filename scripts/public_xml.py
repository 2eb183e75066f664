#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource of the given R classes that some res
folder defines is pinned at the id its R class holds. attr and anim trade type ids (attr must be
type 1 for aapt1); scripts/resources.py swaps them back in the compiled table.

Run from the project root after a build (it reads the AARs' res under target/aar-res). An id
counts as defined only where a values file declares it (aapt1 checks public.xml before layouts).
"""
import glob
import os
import re

GIVEN = ['src/main/java/com/zenmevia/underarmour/android/R.java',
         'src/main/java/androidx/recyclerview/R.java',
         'src/main/java/com/google/android/play/corecommon/R.java']
VALUE_TAGS = {'string', 'color', 'dimen', 'style', 'attr', 'integer', 'bool', 'array',
              'string-array', 'integer-array', 'plurals', 'fraction'}


def defined(res_dirs):
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            rtype = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                name = os.path.basename(path).split('.')[0]
                text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
                if rtype == 'values':
                    for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*)>', text):
                        m = re.search(r'\bname="([^"]+)"', attrs)
                        if not m or m.group(1).startswith('android:'):
                            continue
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        kind = t.group(1) if tag == 'item' and t else tag
                        kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
                        if kind in VALUE_TAGS or kind == 'id':
                            found.add((kind, m.group(1).replace('.', '_')))
                else:
                    found.add((rtype, name))
    return found


def main():
    res_dirs = ['src/main/res'] + sorted(glob.glob('target/aar-res/*'))
    have = defined(res_dirs)
    names = {}
    for root in res_dirs:
        for path in glob.glob(os.path.join(root, 'values*', '*.xml')):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                names[('style', n.replace('.', '_'))] = n
    entries = {}
    for r in GIVEN:
        src = open(r, encoding='utf-8').read()
        for cls, body in re.findall(r'class (\w+) \{(.*?)\n\s*private \1\(\)', src, re.S):
            if cls == 'styleable':
                continue
            for name, value in re.findall(r'int (\w+) = (0x[0-9A-Fa-f]+|\d+);', body):
                if (cls, name) not in have:
                    continue
                v = int(value, 0)
                t = (v >> 16) & 0xff
                v = (v & 0xff00ffff) | ({1: 4, 4: 1}.get(t, t) << 16)
                entries[(cls, names.get((cls, name), name))] = v
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (cls, name), v in sorted(entries.items(), key=lambda e: e[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (cls, name, v))
    lines.append('</resources>')
    with open('src/main/res/values/public.xml', 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    print('pinned', len(entries))


if __name__ == '__main__':
    main()
