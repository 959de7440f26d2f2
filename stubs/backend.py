#!/usr/bin/env python3
# Backend stand-in for the app: a small working replacement of the server the app's
# Retrofit interfaces call, for the README start command and the tests.
#
# Usage: python3 stubs/backend.py <port> <data-file>
# The data file ({"users": [...]}) is read on every request and written back after every change.
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_FILE = None
LOCK = threading.Lock()


class BadRequest(Exception):
    pass


def load():
    with open(DATA_FILE, encoding="utf-8") as f:
        return json.load(f)


def save(data):
    tmp = DATA_FILE + ".tmp"
    with open(tmp, "w", encoding="utf-8") as f:
        json.dump(data, f, ensure_ascii=False, indent=2)
    os.replace(tmp, DATA_FILE)


def find_user(data, employer, personnel, password):
    for user in data.get("users", []):
        if (user.get("arbeitgebernummer") == employer and user.get("personalnummer") == personnel
                and user.get("passwort") == password):
            return user
    return None


def credentials(fields, numbers_as_text):
    """Returns (employer, personnel, password) from the request fields or raises BadRequest."""
    try:
        employer, personnel, password = (fields[k] for k in ("arbeitgebernummer", "personalnummer", "passwort"))
        if numbers_as_text:
            employer, personnel = int(employer), int(personnel)
    except (KeyError, TypeError, ValueError):
        raise BadRequest()
    if any(type(n) is not int for n in (employer, personnel)) or not isinstance(password, str):
        raise BadRequest()
    return employer, personnel, password


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("backend: %s\n" % (fmt % args))

    def reply(self, status, body=None):
        self.send_response(status)
        if body is not None:
            raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
            self.send_header("Content-Type", "application/json; charset=utf-8")
        else:
            raw = b""
        if status != 204:
            self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def json_body(self, raw):
        try:
            fields = json.loads(raw.decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            raise BadRequest()
        if not isinstance(fields, dict):
            raise BadRequest()
        return fields

    def form_body(self, raw):
        try:
            parsed = parse_qs(raw.decode("utf-8"), keep_blank_values=True, strict_parsing=bool(raw))
        except (UnicodeDecodeError, ValueError):
            raise BadRequest()
        return {k: v[0] for k, v in parsed.items()}

    def do_POST(self):
        raw = self.read_body()
        routes = {"/login": self.login, "/passwort": self.change_password,
                  "/push/register": self.push, "/push/unregister": self.push}
        path = urlsplit(self.path).path
        route = routes.get(path)
        if route is None:
            return self.reply(404)
        try:
            with LOCK:
                status, body = route(path, raw)
        except BadRequest:
            status, body = 400, None
        self.reply(status, body)

    def not_found(self):
        self.read_body()
        self.reply(404)

    do_GET = do_PUT = do_DELETE = do_PATCH = not_found

    def login(self, path, raw):
        fields = self.json_body(raw)
        employer, personnel, password = credentials(fields, False)
        if not isinstance(fields.get("betriebssystem"), str):
            raise BadRequest()
        user = find_user(load(), employer, personnel, password)
        if user is None:
            return 401, None
        return 200, {"benutzer": user.get("benutzer"), "wochen": user.get("wochen", [])}

    def change_password(self, path, raw):
        fields = self.json_body(raw)
        data = load()
        user = find_user(data, *credentials(fields, False))
        if user is None:
            return 401, None
        new_password = fields.get("passwortNeu")
        if not isinstance(new_password, str) or not new_password:
            raise BadRequest()
        user["passwort"] = new_password
        save(data)
        return 204, None

    def push(self, path, raw):
        fields = self.form_body(raw)
        data = load()
        user = find_user(data, *credentials(fields, True))
        if user is None:
            return 401, None
        token = fields.get("token")
        if not token:
            raise BadRequest()
        tokens = user.setdefault("tokens", [])
        if path.endswith("/register") and token not in tokens:
            tokens.append(token)
        elif path.endswith("/unregister") and token in tokens:
            tokens.remove(token)
        save(data)
        return 204, None


def main():
    global DATA_FILE
    if len(sys.argv) != 3:
        sys.exit("usage: python3 stubs/backend.py <port> <data-file>")
    port, DATA_FILE = int(sys.argv[1]), sys.argv[2]
    load()  # fail early on a missing or broken data file
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print("backend listening on %d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
