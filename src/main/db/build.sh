#!/usr/bin/env bash
# Builds the names database from names.sql (sqlite3) and splits it into the assets 1..5, in order,
# that DbHelper joins back into one file.
set -euo pipefail
cd "$(dirname "$0")"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
sqlite3 "$tmp/names.sqlite" < names.sql
size=$(stat -c %s "$tmp/names.sqlite")
split -b $(( (size + 4) / 5 )) --numeric-suffixes=1 -a 1 "$tmp/names.sqlite" ../assets/
ls -l ../assets/[1-5]
