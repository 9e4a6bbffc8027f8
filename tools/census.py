#!/usr/bin/env python3
"""Prints how many of the first commit's files under src/main/java the build compiles (those that
tools/sources.txt lists), then lists the rest: `python3 tools/census.py [--quiet]`."""
import difflib, os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FIRST = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'],
                       capture_output=True, text=True, check=True).stdout.split()[0]
first = [f[len('src/main/java/'):] for f in subprocess.run(
    ['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', FIRST, 'src/main/java/'],
    capture_output=True, text=True, check=True).stdout.split('\n') if f]
built = {l.strip() for l in open(os.path.join(ROOT, 'tools/sources.txt')) if l.strip()}
# a first-commit file that was renamed or moved counts under its present path (renames followed commit by commit)
moved = {}
for line in subprocess.run(['git', '-C', ROOT, 'log', '--reverse', '-M30%', '--diff-filter=R', '--name-status',
                            '--format=', f'{FIRST}..HEAD', '--', 'src/main/java/'],
                           capture_output=True, text=True, check=True).stdout.splitlines():
    parts = line.split('\t')
    if parts[0].startswith('R'):
        old, new = (p[len('src/main/java/'):] for p in parts[1:3])
        for k, v in moved.items():
            if v == old:
                moved[k] = new
        moved.setdefault(old, new)
# a first-commit file that is gone and was not followed above counts under the built file that holds
# its lines (merged into it), or, where the commit that removed it added a file much like it, that file
def text(rev, path):
    return subprocess.run(['git', '-C', ROOT, 'show', f'{rev}:src/main/java/{path}'],
                          capture_output=True, text=True).stdout


def meaningful(t):
    return {' '.join(l.split()) for l in t.splitlines() if len(l.strip()) > 3 and not l.strip().startswith(('import', 'package'))}


for f in first:
    if f in moved or os.path.exists(os.path.join(ROOT, 'src/main/java', f)):
        continue
    lines = meaningful(text(FIRST, f))
    folder = os.path.dirname(f) + '/'
    for b in built:
        if b.startswith(folder) and os.path.isfile(os.path.join(ROOT, 'src/main/java', b)) and \
                len(lines & meaningful(open(os.path.join(ROOT, 'src/main/java', b)).read())) * 2 >= len(lines):
            moved[f] = b
            break
    if f in moved:
        continue
    removal = subprocess.run(['git', '-C', ROOT, 'log', '-1', '--format=%H', '--diff-filter=D', '--', f'src/main/java/{f}'],
                             capture_output=True, text=True).stdout.strip()
    added = subprocess.run(['git', '-C', ROOT, 'show', '--format=', '--name-only', '--diff-filter=A', removal, '--', 'src/main/java/'],
                           capture_output=True, text=True).stdout.split()
    old_text = text(FIRST, f)
    scored = [(difflib.SequenceMatcher(None, old_text, text(removal, a[len('src/main/java/'):])).ratio(), a[len('src/main/java/'):])
              for a in added]
    if scored and max(scored)[0] >= 0.6:
        moved[f] = max(scored)[1]
rest = [f for f in first if moved.get(f, f) not in built]
print(f'{len(first) - len(rest)} of the first commit\'s {len(first)} files under src/main/java are built')
if '--quiet' not in sys.argv:
    for f in rest:
        print('  not built:', f, f'(now {moved[f]})' if f in moved else '')
