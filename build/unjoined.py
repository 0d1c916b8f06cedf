#!/usr/bin/env python3
"""Lists the files that don't compile yet and writes them into pom.xml's "not yet joined" list.
It cleans target/, runs generate-sources, then compiles the whole tree with javac, drops every
file that has an error, and repeats until the rest compiles.
  build/unjoined.py          print the list
  build/unjoined.py --write  also write it into pom.xml"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
cp_file = 'target/classpath.txt'
subprocess.run(['mvn', '-B', '-q', 'clean', 'generate-sources', 'dependency:build-classpath',
                '-Dmdep.outputFile=' + cp_file], check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
cp = open(cp_file).read().strip() + ':target/classes'
pom = open('pom.xml').read()
dups = re.findall(r'<exclude>([^<]+)</exclude>', pom.split('<!-- copies of a class')[1].split('</excludes>')[0])
roots = ['src/main/java', 'stubs/java', 'target/generated-sources/r']

def rel(path):
    for r in roots:
        if path.startswith(r + '/'):
            return path[len(r) + 1:]
    return path

files = [os.path.join(d, f) for r in roots if os.path.isdir(r)
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
files = [f for f in files if rel(f) not in dups]
out = []
while True:
    with tempfile.TemporaryDirectory() as tmp:
        args = os.path.join(tmp, 'args')
        open(args, 'w').write('\n'.join(files))
        res = subprocess.run(['javac', '-d', tmp, '-cp', cp, '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                              '--release', '21', '-Xmaxerrs', '100000', '@' + args],
                             capture_output=True, text=True)
    bad = {os.path.relpath(m) for m in re.findall(r'^(/\S+\.java):\d+: error', res.stderr, re.M)}
    bad |= {m for m in re.findall(r'^(\S+\.java):\d+: error', res.stderr, re.M)}
    bad = {os.path.relpath(b) for b in bad}
    if not bad:
        if res.returncode:
            sys.exit(res.stderr)
        break
    out += sorted(rel(b) for b in bad)
    files = [f for f in files if os.path.relpath(f) not in bad]
out = sorted(set(out))
print('\n'.join(out))
print(f'{len(out)} files not yet joined', file=sys.stderr)
if '--write' in sys.argv:
    body = ''.join(f'                        <exclude>{f}</exclude>\n' for f in out)
    pom = re.sub(r'(<!-- not yet joined -->\n)(.*?)(\s*<!-- END not yet joined -->)',
                 lambda m: m.group(1) + body.rstrip('\n') + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
