#!/bin/sh
# Stands in for the adapter's Windows service manager (servicemgr.exe): install, remove and status of a named service, kept as files in services/ beside this script.
dir="$(dirname "$0")/services"
verb="$1"; shift
name="$(echo "$*" | tr -d '"' | tr ' ' '_')"
mkdir -p "$dir"
case "$verb" in
  install) echo running > "$dir/$name"; exit 0 ;;
  remove) rm -f "$dir/$name"; exit 0 ;;
  status) [ -f "$dir/$name" ] && exit 1; exit 0 ;;
esac
exit 3
