#!/usr/bin/env bash
# Gets the model's database server going, as on a new machine: installs MariaDB where it is missing,
# starts a private server (its own data folder, 127.0.0.1:3307, root without
# a password) unless one answers there already, and loads Data/schema.sql.
set -euo pipefail
export PATH=$PATH:/usr/sbin
root=$(cd "$(dirname "$0")/.." && pwd)
port=3307
dir=${TMPDIR:-/tmp}/pridaVo-mariadb
if ! command -v mariadbd >/dev/null; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
ping() { mariadb-admin --host=127.0.0.1 --port=$port --user=root ping >/dev/null 2>&1; }
if ! ping; then
	if [ ! -d "$dir/data" ]; then
		mkdir -p "$dir"
		mariadb-install-db --no-defaults --user=root --datadir="$dir/data" --auth-root-authentication-method=normal \
			--skip-test-db >"$dir/install.log" 2>&1
	fi
	setsid mariadbd --no-defaults --user=root --datadir="$dir/data" --socket="$dir/mariadb.sock" \
		--pid-file="$dir/mariadb.pid" --log-error="$dir/error.log" --bind-address=127.0.0.1 --port=$port \
		</dev/null >/dev/null 2>&1 &
	for _ in $(seq 60); do ping && break; sleep 1; done
fi
mariadb --host=127.0.0.1 --port=$port --user=root <"$root/Data/schema.sql"
