#!/usr/bin/env python3
"""Rewrites an AAR's res/ in place into the forms that Debian's aapt (API 29) reads:
<id name=X/> becomes <item type="id" name=X/>, each @macro/NAME is replaced by the macro's value and the
<macro> tags dropped, an attr named twice in one declare-styleable is kept once, an android attr
there loses its format, a <dimen> in percent or with no unit becomes an <item>, a layout's @id/ becomes @+id/ (old aapt wants ids declared), and android:lStar,
which the API 29 framework lacks, is dropped (in a declare-styleable it becomes the app attr android_lStar,
whose R field has the name that the library code reads), as are folders for API 30 and later. Usage: aar-res.py RES_DIR"""
import glob, os, re, shutil, sys

res = sys.argv[1]
for d in glob.glob(os.path.join(res, '*')):
    v = re.search(r'-v(\d+)$', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(d)
files = [f for f in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)]
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for f in files:
    for name, value in MACRO.findall(open(f, encoding='utf-8').read()):
        macros[name] = value.strip()


def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr\s+name="([^"]+)"', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for f in files:
    s = t = open(f, encoding='utf-8').read()
    s = MACRO.sub('', s)
    s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    s = re.sub(r'<id\s+name=', '<item type="id" name=', s)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
    s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
    if os.sep + 'layout' in f:
        s = s.replace('"@id/', '"@+id/')
    if s != t:
        open(f, 'w', encoding='utf-8').write(s)
