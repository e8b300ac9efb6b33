#!/usr/bin/env python3
# Stand-in for an Odoo server (JSON-RPC), for tests and local runs; not Odoo.
#
# Answers the calls the route-sales app makes through app/odoo/OdooClient.kt and
# app/flow/RouteApi.kt, computed from the records in data.json (held in memory,
# never written back), plus the web pages of its WebView mini-apps.
#
#   python3 stubs/odoo/server.py --port PORT [--data FILE] [--db NAME]
#
# Binds 127.0.0.1 only, prints "listening on PORT" and serves until killed.
# Python 3 standard library only. Keys starting with "_" in records are internal
# (owner uid, route id) and never sent.
import argparse
import copy
import html
import json
import math
import re
import secrets
import sys
import threading
import unicodedata
from datetime import datetime, timedelta, timezone
from http.cookies import SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, quote, urlsplit

MODES = ("presale", "onboard")
POLICIES = ("PUE", "PPD")
EPS = 0.005


class RpcError(Exception):
    """Becomes a JSON-RPC error whose data.name is `name`, as Odoo sends it."""

    def __init__(self, name, message):
        super().__init__(message)
        self.name, self.message = name, message


def user_error(msg):
    return RpcError("odoo.exceptions.UserError", msg)


def access_denied():
    return RpcError("odoo.exceptions.AccessDenied", "Access Denied")


def _raise(exc):
    raise exc


def r2(x):  # round half up to cents, like the app's local quote
    return math.floor(x * 100.0 + 0.5 + 1e-9) / 100.0


def stamp():  # UTC, the format the app parses
    return datetime.now(timezone.utc).strftime("%Y-%m-%d %H:%M:%S")


def fold(s):  # lower case without accents, for searches
    s = unicodedata.normalize("NFKD", str(s or ""))
    return "".join(c for c in s if not unicodedata.combining(c)).lower()


def public(rec):
    return {k: v for k, v in rec.items() if not k.startswith("_")}


def ref(rec):
    return {"id": rec["id"], "name": rec["name"]}


def next_number(names):  # 1 + the largest trailing number in names
    nums = [int(m.group(1)) for n in names if (m := re.search(r"(\d+)$", n or ""))]
    return max(nums, default=0) + 1


def num(value, what, kind=int):
    """int or float from a JSON value; ids may arrive as strings ("11")."""
    try:
        if isinstance(value, bool):
            raise ValueError
        return kind(value.strip() if isinstance(value, str) else value)
    except (TypeError, ValueError):
        raise user_error(f"Valor no válido para {what}: {value!r}")


class Store:
    """All records, held in memory; one lock serialises every call."""

    def __init__(self, data, db):
        self.db = db
        self.lock = threading.RLock()
        self.company = data["company"]
        self.payment_forms = data["payment_forms"]
        self.miniapps = {t["key"]: t for t in data.get("miniapps", [])}
        self.users = {u["id"]: u for u in data["users"]}
        self.routes = {r["id"]: r for r in data["routes"]}
        self.stock = data["stock"]
        self.customers = {c["id"]: c for c in data["customers"]}
        self.products = {p["id"]: p for p in data["products"]}
        self.pricelists = data["pricelists"]
        self.default_pricelist_id = data["default_pricelist_id"]
        self.taxes = data["taxes"]
        self.orders = data.get("orders", [])
        self.payments = data.get("payments", [])
        self.loads = data.get("load_requests", [])
        self.sessions = {}  # web session_id -> uid

    # ----- users and auth ------------------------------------------------
    def authenticate(self, db, login, password):
        if db != self.db:
            return False
        for u in self.users.values():
            if u["login"] == login and u["password"] == password:
                return u["id"]
        return False

    def check(self, db, uid, password):
        if db != self.db:
            raise RpcError("psycopg2.OperationalError", f'database "{db}" does not exist')
        u = self.users.get(uid) if isinstance(uid, int) and not isinstance(uid, bool) else None
        if u is None or u["password"] != password:
            raise access_denied()
        return u

    def route_of(self, user):
        return self.routes.get(user.get("route_id"))

    def need_route(self, user):
        return self.route_of(user) or _raise(user_error("Tu usuario no tiene una ruta de venta asignada."))

    def customer(self, pid):
        return self.customers.get(num(pid, "partner_id")) or _raise(user_error(f"El cliente {pid} no existe."))

    def product(self, pid):
        return self.products.get(num(pid, "product_id")) or _raise(user_error(f"El producto {pid} no existe."))

    # ----- prices, taxes, stock -----------------------------------------
    def pricelist_id(self, customer, wanted=0):
        for plid in (wanted, customer.get("pricelist_id") or 0):
            if plid and str(plid) in self.pricelists:
                return plid
        return self.default_pricelist_id

    def price(self, plid, product, qty):
        tiers = self.pricelists.get(str(plid), {}).get("tiers", {}).get(str(product["id"]), [])
        price = product["lst_price"]
        for min_qty, tier_price in tiers:  # last reached tier wins, as in VentasUtils.tierPrice
            if qty + 1e-6 >= min_qty:
                price = tier_price
        return price

    def tax_factor(self, product, customer):
        by_fpos = self.taxes.get(str(product["id"]), {})
        return by_fpos.get(str(customer.get("fpos_id") or 0)) or by_fpos.get("0") or {"u": 1.0, "g": {}}

    def credit_available(self, customer):
        limit = customer.get("credit_limit")
        return None if limit is None else r2(max(0.0, limit - customer["balance"]))

    def compute(self, customer, lines, plid=0, strict=True):
        """Lines priced with the customer's pricelist and taxed by fiscal position,
        with the same arithmetic as OfflineSalesRepository.computeLocalQuote."""
        if not isinstance(lines, list):
            raise user_error("Las líneas deben ser una lista.")
        plid = self.pricelist_id(customer, plid)
        out, errors, tax_by_group, untaxed = [], [], {}, 0.0
        for line in lines:
            if not isinstance(line, dict):
                raise user_error("Cada línea debe ser un objeto {product_id, qty}.")
            try:
                product = self.product(line.get("product_id"))
            except RpcError as e:
                if strict:
                    raise
                errors.append(e.message)
                continue
            qty = num(line.get("qty"), "qty", float)
            if qty <= 0:
                if strict:
                    raise user_error(f"La cantidad de {product['name']} debe ser mayor a cero.")
                continue
            price = self.price(plid, product, qty)
            factor = self.tax_factor(product, customer)
            gross, line_tax = price * qty, 0.0
            for group, rate in factor.get("g", {}).items():
                tax_by_group[group] = tax_by_group.get(group, 0.0) + rate * gross
                line_tax += rate * gross
            base = gross * factor.get("u", 1.0)
            untaxed += base
            out.append({"product_id": product["id"], "name": product["name"], "code": product["code"],
                        "uom": product["uom"], "qty": qty, "price_unit": price, "subtotal": r2(base),
                        "total": r2(base + line_tax), "is_storable": product["is_storable"]})
        taxes = [{"name": g, "amount": r2(a)} for g, a in tax_by_group.items()]
        tax = r2(sum(t["amount"] for t in taxes))
        return {"lines": out, "untaxed": r2(untaxed), "taxes": taxes, "tax": tax,
                "total": r2(r2(untaxed) + tax), "errors": errors}

    def stock_errors(self, route, mode, lines):
        have = self.stock[str(route["id"])][mode]
        wanted = {}
        for line in lines:
            if line["is_storable"]:
                wanted[line["product_id"]] = wanted.get(line["product_id"], 0.0) + line["qty"]
        return [f"Sin existencias suficientes de {self.products[pid]['name']} "
                f"(pides {qty:g}, hay {max(have.get(str(pid), 0), 0):g})"
                for pid, qty in wanted.items() if qty > have.get(str(pid), 0) + 1e-6]

    # ----- record helpers ------------------------------------------------
    def mine(self, records, user):
        return [r for r in records if r["_uid"] == user["id"]]

    def by_client_uid(self, records, client_uid):
        if client_uid:
            return next((r for r in records if r.get("client_uid") == client_uid), None)

    def folio_seq(self, route):
        prefix = route["code"] + "-"
        folios = [r.get("folio", "") for r in self.orders + self.payments + self.loads
                  if r.get("_route") == route["id"] and r.get("folio", "").startswith(prefix)]
        return next_number(folios) - 1

    def new_invoice(self, customer, total, residual, date):
        invoices = [i for c in self.customers.values() for i in c["invoices"]]
        inv = {"id": max([i["id"] for i in invoices], default=500) + 1,
               "name": f"INV/{date[:4]}/{next_number([i['name'] for i in invoices]):05d}",
               "date": date[:10], "due": (datetime.strptime(date[:10], "%Y-%m-%d") + timedelta(days=15)).strftime("%Y-%m-%d"),
               "total": total, "residual": residual}
        customer["invoices"].append(inv)
        customer["balance"] = r2(customer["balance"] + residual)
        return inv

    def new_payment(self, user, customer, amount, form, mode, invoice, order_name, note, client_uid, folio, date):
        route = self.route_of(user)
        pay = {"id": max([p["id"] for p in self.payments], default=0) + 1,
               "name": f"PAY/{date[:4]}/{next_number([p['name'] for p in self.payments]):05d}",
               "partner": ref(customer), "amount": r2(amount), "date": date,
               "journal": route["journal"]["name"] if route else "", "memo": note or (invoice["name"] if invoice else "Anticipo"),
               "state": "posted", "state_label": "Publicado", "mode": mode, "payment_form": form,
               "invoice": invoice["name"] if invoice else "", "order": order_name or "",
               "client_uid": client_uid, "folio": folio, "_uid": user["id"], "_route": route["id"] if route else None}
        self.payments.append(pay)
        return pay

    def check_form(self, code):
        if code not in {f["code"] for f in self.payment_forms}:
            raise user_error(f"Forma de pago no válida: {code!r}.")

    # ----- home and offline snapshot -------------------------------------
    def home(self, user):
        route, today = self.route_of(user), stamp()[:10]
        orders = [o for o in self.mine(self.orders, user) if o["date"].startswith(today)]
        pays = [p for p in self.mine(self.payments, user) if p["date"].startswith(today)]
        res = {"user": {"id": user["id"], "name": user["name"], "login": user["login"]},
               "company": ref(self.company),
               "collect_on_sale": route.get("collect_on_sale", True) if route else True,
               "modes": {}, "payment_forms": self.payment_forms, "server_time": stamp(),
               "today": {"orders": len(orders), "sales": r2(sum(o["amount_total"] for o in orders)),
                         "collected": r2(sum(p["amount"] for p in pays)),
                         "cash_to_deliver": r2(sum(p["amount"] for p in pays if p["payment_form"] == "01")),
                         "payments": len(pays)}}
        if route:  # no key at all when the user has no route
            res["route"] = {"id": route["id"], "name": route["name"], "code": route["code"], "journal": route["journal"]}
            for mode in MODES:
                mo = [o for o in orders if o["mode"] == mode]
                wh = route["warehouses"][mode]
                res["modes"][mode] = {"warehouse": wh, "orders_today": len(mo),
                                      "sales_today": r2(sum(o["amount_total"] for o in mo)),
                                      "subtitle": f"{wh['name']} · {len(mo)} hoy"}
        return res

    def offline_data(self, user, mode):
        route = self.route_of(user)
        check_mode(mode)
        generated = stamp()
        if route is None:
            # No route: the home says so, and there is nothing of a route to sell from.
            return {"part": "all", "generated_at": generated, "catalog_at": generated, "mode": mode,
                    "home": self.home(user), "customers": [], "products": [], "pricelists": {}, "taxes": {},
                    "company": {k: self.company[k] for k in ("name", "street", "city", "vat", "logo")}}
        customers = []
        for c in self.customers.values():
            plid = self.pricelist_id(c)
            customers.append({
                "id": c["id"], "name": c["name"], "ref": c["ref"], "vat": c["vat"], "phone": c["phone"],
                "street": c["street"], "pricelist": self.pricelists[str(plid)]["name"], "pricelist_id": plid,
                "fpos_id": c["fpos_id"], "balance": r2(c["balance"]), "credit_balance": r2(c["credit_balance"]),
                "credit_limit": c.get("credit_limit"), "credit_available": self.credit_available(c),
                "invoices": [dict(i) for i in c["invoices"] if i["residual"] > EPS]})
        st = self.stock[str(route["id"])]
        return {"part": "all", "generated_at": generated, "catalog_at": generated, "mode": mode,
                "home": self.home(user),
                "route": {k: route[k] for k in ("id", "code", "name", "ticket_width", "ticket_show_balances")},
                "customers": customers, "stock": copy.deepcopy(st), "folio_seq": self.folio_seq(route),
                "company": {k: self.company[k] for k in ("name", "street", "city", "vat", "logo")},
                "products": list(self.products.values()), "pricelists": self.pricelists,
                "default_pricelist_id": self.default_pricelist_id, "taxes": self.taxes}


def check_mode(mode):
    if mode not in MODES:
        raise user_error(f"Modo de venta no válido: {mode!r} (se espera 'presale' u 'onboard').")


def listing(records, search, limit, fields):
    """Newest first, filtered by an accent-insensitive search over fields."""
    needle = fold(search)
    out = [r for r in reversed(records) if not needle or any(needle in fold(f(r)) for f in fields)]
    limit = num(limit or 0, "limit")
    return [public(r) for r in (out[:limit] if limit > 0 else out)]


# ----- model methods: fn(store, user, args, kwargs) ------------------------
def res_users_read(s, user, args, kw):
    ids = args[0] if args else kw.get("ids", [])
    ids = [ids] if isinstance(ids, int) else ids
    fields = (args[1] if len(args) > 1 else kw.get("fields")) or ["name", "login", "lang", "tz"]
    for f in fields:
        if f not in ("id", "name", "login", "lang", "tz"):
            raise RpcError("builtins.ValueError", f"Invalid field {f!r} on model 'res.users'")
    out = []
    for i in ids:
        u = s.users.get(i)
        if u is None:
            raise RpcError("odoo.exceptions.MissingError", "Record does not exist or has been deleted.")
        out.append({"id": u["id"], **{f: u[f] for f in fields}})
    return out


def shell_apps(s, user, args, kw):
    known = args[0] if args else kw.get("keys")
    modules = [k for k in (known if isinstance(known, list) else user["modules"]) if k in user["modules"]]
    tiles = [dict(s.miniapps[k]) for k in user.get("miniapps", []) if k in s.miniapps]
    tiles = [t for t in tiles if t["kind"] != "native" or t["native_key"] in modules]
    return {"modules": modules, "miniapps": sorted(tiles, key=lambda t: (t["sequence"], t["key"]))}


def route_home(s, user, args, kw):
    return s.home(user)


def route_offline_data(s, user, args, kw):
    return s.offline_data(user, args[0] if args else kw.get("mode"))


def load_requests(s, user, args, kw):
    route = s.route_of(user)
    return {"approvals": bool(route and route.get("load_approvals")),
            "requests": listing(s.mine(s.loads, user), "", kw.get("limit", args[0] if args else 0), [])}


def create_load_request(s, user, args, kw):
    vals = args[0] if args else kw.get("vals")
    if not isinstance(vals, dict):
        raise user_error("Faltan los datos de la solicitud de carga.")
    route = s.need_route(user)
    found = s.by_client_uid(s.loads, vals.get("client_uid"))
    if found:
        return public(found)
    lines = []
    for line in vals.get("lines") or []:
        p, qty = s.product(line.get("product_id")), num(line.get("qty"), "qty", float)
        if qty <= 0:
            raise user_error(f"La cantidad de {p['name']} debe ser mayor a cero.")
        lines.append({"product_id": p["id"], "name": p["name"], "qty": qty, "loaded": None})
    if not lines:
        raise user_error("Agrega al menos un producto.")
    approvals = route.get("load_approvals")
    new_id = max([r["id"] for r in s.loads], default=0) + 1
    name = f"WH/INT/{next_number([r['name'] for r in s.loads]):05d}"
    state, label = ("waiting", "Por aprobar") if approvals else ("draft", "Borrador")
    rec = {"model": "stock.picking", "id": new_id, "name": name, "state": state, "state_label": label,
           "date": stamp(), "note": vals.get("note") or "", "client_uid": vals.get("client_uid") or "",
           "folio": vals.get("folio") or "", "lines": lines,
           "pickings": [{"id": new_id, "name": name, "state": "draft", "state_label": "Borrador"}],
           "_uid": user["id"], "_route": route["id"]}
    s.loads.append(rec)
    return public(rec)


def route_orders(s, user, args, kw):
    mode = args[0] if args else kw.get("route")
    check_mode(mode)
    mine = [o for o in s.mine(s.orders, user) if o["mode"] == mode]
    return listing(mine, kw.get("search", ""), kw.get("limit", 0),
                   [lambda o: o["name"], lambda o: o["partner"]["name"], lambda o: o["folio"]])


def create_order(s, user, args, kw):
    if len(args) < 2 or not isinstance(args[1], dict):
        raise user_error("Se esperan los argumentos [modo, valores].")
    mode, vals = args[0], args[1]
    check_mode(mode)
    route = s.need_route(user)
    found = s.by_client_uid(s.orders, vals.get("client_uid"))
    if found:
        return public(found)
    customer = s.customer(vals.get("partner_id"))
    policy, form = vals.get("payment_policy") or "PUE", vals.get("payment_form") or "01"
    if policy not in POLICIES:
        raise user_error(f"Política de pago no válida: {policy!r} (PUE o PPD).")
    s.check_form(form)
    q = s.compute(customer, vals.get("lines") or [])
    if not q["lines"]:
        raise user_error("Agrega al menos un producto.")
    if mode == "onboard":
        errors = s.stock_errors(route, mode, q["lines"])
        if errors:
            raise user_error("\n".join(errors))
    available = s.credit_available(customer)
    if policy == "PPD" and available is not None and q["total"] > available + EPS:
        raise user_error(f"Límite de crédito excedido. Disponible: ${available:,.2f}")
    date, paid_now = stamp(), mode == "onboard" and policy == "PUE" and route.get("collect_on_sale", True)
    have = s.stock[str(route["id"])][mode]
    for line in q["lines"]:
        if line["is_storable"]:
            have[str(line["product_id"])] = have.get(str(line["product_id"]), 0) - line["qty"]
    name = f"S{next_number([o['name'] for o in s.orders]):05d}"
    invoice = payment = None
    if mode == "onboard" or policy == "PPD":
        invoice = s.new_invoice(customer, q["total"], 0.0 if paid_now else q["total"], date)
    if paid_now:
        payment = s.new_payment(user, customer, q["total"], form, mode, invoice, name, "", "",
                                vals.get("folio") or "", date)
    order = {"id": max([o["id"] for o in s.orders], default=0) + 1, "name": name, "partner": ref(customer),
             "date": date, "amount_total": q["total"], "amount_untaxed": q["untaxed"], "amount_tax": q["tax"],
             "taxes": q["taxes"], "state": "sale", "state_label": "Orden de venta", "mode": mode,
             "warehouse": route["warehouses"][mode]["name"],
             "invoice_status": "invoiced" if invoice else "to invoice", "invoice": invoice["name"] if invoice else "",
             "delivered": mode == "onboard", "payment_policy": policy, "payment_form": form,
             "paid": payment is not None, "payment_name": payment["name"] if payment else "",
             "client_uid": vals.get("client_uid") or "", "folio": vals.get("folio") or "",
             "user": user["name"], "note": vals.get("note") or "",
             "lines": [{k: ln[k] for k in ("product_id", "name", "code", "uom", "qty", "price_unit", "subtotal", "total")}
                       for ln in q["lines"]],
             "_uid": user["id"], "_route": route["id"]}
    s.orders.append(order)
    return public(order)


def quote_order(s, user, args, kw):
    if len(args) < 3:
        raise user_error("Se esperan los argumentos [cliente, lista de precios, líneas, usuario].")
    customer = s.customer(args[0])
    plid = num(args[1] or 0, "pricelist_id")
    if plid and str(plid) not in s.pricelists:
        raise user_error(f"La lista de precios {plid} no existe.")
    seller = user
    if len(args) > 3 and args[3] not in (None, False, ""):
        seller = s.users.get(num(args[3], "user_id"))
        if seller is None:
            raise user_error(f"El usuario {args[3]} no existe.")
    q = s.compute(customer, args[2], plid, strict=False)
    route = s.route_of(seller)
    mode = kw.get("mode") or "onboard"  # the app sends no mode; stock is checked on board unless told
    check_mode(mode)
    if route:
        q["errors"] += s.stock_errors(route, mode, q["lines"])
    available = s.credit_available(customer)
    q["credit_available"] = available
    q["over_credit"] = available is not None and q["total"] > available + EPS
    return q


def register_payment(s, user, args, kw):
    vals = args[0] if args else kw.get("vals")
    if not isinstance(vals, dict):
        raise user_error("Faltan los datos del cobro.")
    s.need_route(user)
    found = s.by_client_uid(s.payments, vals.get("client_uid"))
    if found:
        return public(found)
    customer = s.customer(vals.get("partner_id"))
    amount = r2(num(vals.get("amount"), "amount", float))
    if amount <= 0:
        raise user_error("El monto del cobro debe ser mayor a cero.")
    form, mode = vals.get("payment_form") or "01", vals.get("mode") or "onboard"
    s.check_form(form)
    check_mode(mode)
    invoice = None
    if vals.get("invoice_id") not in (None, False, 0, ""):
        inv_id = num(vals["invoice_id"], "invoice_id")
        invoice = next((i for i in customer["invoices"] if i["id"] == inv_id), None)
        if invoice is None:
            raise user_error(f"La factura {inv_id} no es de {customer['name']}.")
        if invoice["residual"] <= EPS:
            raise user_error(f"La factura {invoice['name']} ya no tiene saldo pendiente.")
        if amount > invoice["residual"] + EPS:
            raise user_error(f"El monto ({amount:,.2f}) rebasa el saldo de la factura "
                             f"{invoice['name']} ({invoice['residual']:,.2f}).")
        invoice["residual"] = r2(invoice["residual"] - amount)
        customer["balance"] = r2(max(0.0, customer["balance"] - amount))
    else:
        customer["credit_balance"] = r2(customer["credit_balance"] + amount)
    pay = s.new_payment(user, customer, amount, form, mode, invoice, "", vals.get("note") or "",
                        vals.get("client_uid") or "", vals.get("folio") or "", stamp())
    return public(pay)


def route_payments(s, user, args, kw):
    return listing(s.mine(s.payments, user), kw.get("search", ""), kw.get("limit", 0),
                   [lambda p: p["name"], lambda p: p["partner"]["name"], lambda p: p["invoice"], lambda p: p["folio"]])


METHODS = {
    ("res.users", "read"): res_users_read,
    ("nedi.shell", "nedi_shell_apps"): shell_apps,
    ("nedi.sales.route", "nedi_route_home"): route_home,
    ("nedi.sales.route", "nedi_route_offline_data"): route_offline_data,
    ("stock.picking", "nedi_route_load_requests"): load_requests,
    ("stock.picking", "nedi_route_create_load_request"): create_load_request,
    ("sale.order", "nedi_route_orders"): route_orders,
    ("sale.order", "nedi_route_create_order"): create_order,
    ("sale.order", "nedi_route_quote"): quote_order,
    ("account.payment", "nedi_route_register_payment"): register_payment,
    ("account.payment", "nedi_route_payments"): route_payments,
}
MODELS = {m for m, _ in METHODS} | {"res.partner", "product.product", "account.move"}


def rpc(store, service, method, args):
    if not isinstance(args, list):
        raise RpcError("builtins.TypeError", "params.args must be a list")
    if service == "common" and method == "version":
        return {"server_version": "17.0", "server_version_info": [17, 0, 0, "final", 0, ""],
                "server_serie": "17.0", "protocol_version": 1}
    if service == "common" and method in ("authenticate", "login"):
        if len(args) < 3:
            raise RpcError("builtins.TypeError", f"{method}() missing required arguments")
        return store.authenticate(*args[:3])
    if service == "object" and method == "execute_kw":
        if len(args) < 6:
            raise RpcError("builtins.TypeError", "execute_kw() missing required arguments")
        db, uid, password, model, meth, margs = args[:6]
        kwargs = args[6] if len(args) > 6 and isinstance(args[6], dict) else {}
        user = store.check(db, uid, password)
        if model not in MODELS:
            raise user_error(f"Object {model} doesn't exist")
        if str(meth).startswith("_"):
            raise RpcError("odoo.exceptions.AccessError", f"Private methods (such as {meth}) cannot be called remotely.")
        fn = METHODS.get((model, meth))
        if fn is None:
            raise RpcError("builtins.AttributeError", f"type object '{model}' has no attribute '{meth}'")
        return fn(store, user, margs if isinstance(margs, list) else [margs], kwargs)
    if service in ("common", "object", "db"):
        raise RpcError("builtins.AttributeError", f"The method '{method}' does not exist on service '{service}'")
    raise RpcError("builtins.KeyError", f"No such service: {service!r}")


# ----- web pages for the mini-apps -------------------------------------------
PAGE = """<!doctype html><html lang="es"><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width,initial-scale=1"><title>{title}</title>
<style>body{{font-family:sans-serif;margin:16px}}table{{border-collapse:collapse}}td,th{{padding:4px 8px;border-bottom:1px solid #ddd;text-align:left}}pre{{background:#f4f4f4;padding:8px;white-space:pre-wrap}}</style>
</head><body>{body}</body></html>"""


def login_page(redirect="", error=""):
    msg = f'<p style="color:#b00">{html.escape(error)}</p>' if error else ""
    return PAGE.format(title="Iniciar sesión", body=f"""<h1>Iniciar sesión</h1>{msg}
<form method="post" action="/web/login"><input type="hidden" name="redirect" value="{html.escape(redirect)}">
<p><label>Usuario<br><input name="login" autocomplete="username"></label></p>
<p><label>Contraseña<br><input name="password" type="password" autocomplete="current-password"></label></p>
<p><button type="submit">Entrar</button></p></form>""")


def app_page(store, tile, user):
    rows = ""
    route = store.route_of(user)
    if route:
        st = store.stock[str(route["id"])]
        rows = "".join(f"<tr><td>{html.escape(p['name'])}</td>"
                       + "".join(f"<td>{st[m].get(str(p['id']), 0):g}</td>" for m in ("onboard", "presale", "source"))
                       + "</tr>" for p in store.products.values() if p["is_storable"])
        rows = ("<table><tr><th>Producto</th><th>A bordo</th><th>Preventa</th><th>Almacén</th></tr>"
                f"{rows}</table>")
    title_js = json.dumps(tile["name"]).replace("<", "\\u003c")
    body = f"""<h1>{html.escape(tile['name'])}</h1><p>{html.escape(user['name'])}</p>{rows}
<h2>NediShell</h2><pre id="shell">Fuera de la app: NediShell no existe.</pre>
<script>
if (typeof NediShell !== "undefined") {{
  NediShell.setTitle({title_js});
  var el = document.getElementById("shell");
  try {{ el.textContent = JSON.stringify(JSON.parse(NediShell.info()), null, 2); }}
  catch (e) {{ el.textContent = "info() no devolvió JSON: " + e; }}
}}
</script>"""
    return PAGE.format(title=html.escape(tile["name"]), body=body)


class Handler(BaseHTTPRequestHandler):
    store = None  # set in main()
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def send(self, code, body, ctype="text/html; charset=utf-8", headers=()):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def redirect(self, code, location, headers=()):
        self.send(code, "", headers=[("Location", location), *headers])

    def body(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def session_user(self):
        cookie = SimpleCookie(self.headers.get("Cookie") or "")
        token = cookie["session_id"].value if "session_id" in cookie else None
        with self.store.lock:
            return self.store.users.get(self.store.sessions.get(token))

    def start_session(self, uid):
        token = secrets.token_hex(20)
        with self.store.lock:
            self.store.sessions[token] = uid
        return ("Set-Cookie", f"session_id={token}; Path=/; HttpOnly; SameSite=Lax")

    def reply_json(self, req_id, result=None, error=None, headers=()):
        msg = {"jsonrpc": "2.0", "id": req_id}
        if error is None:
            msg["result"] = result
        else:
            msg["error"] = {"code": 200, "message": "Odoo Server Error",
                            "data": {"name": error.name, "message": error.message, "arguments": [error.message],
                                     "context": {}, "debug": ""}}
        self.send(200, json.dumps(msg, ensure_ascii=False), "application/json; charset=utf-8", headers)

    def read_rpc(self):
        try:
            req = json.loads(self.body() or b"null")
            if not isinstance(req, dict) or not isinstance(req.get("params", {}), dict):
                raise ValueError("body must be a JSON-RPC object")
            return req, None
        except (ValueError, UnicodeDecodeError) as e:
            return {}, RpcError("werkzeug.exceptions.BadRequest", f"Invalid JSON-RPC request: {e}")

    def do_POST(self):
        path = urlsplit(self.path).path
        if path == "/jsonrpc":
            req, err = self.read_rpc()
            params = req.get("params") or {}
            if err is None:
                try:
                    with self.store.lock:
                        result = rpc(self.store, params.get("service"), params.get("method"), params.get("args", []))
                    return self.reply_json(req.get("id"), result)
                except RpcError as e:
                    err = e
                except Exception as e:  # a bug here still answers as Odoo would
                    err = RpcError(f"builtins.{type(e).__name__}", str(e))
            return self.reply_json(req.get("id"), error=err)
        if path == "/web/session/authenticate":
            req, err = self.read_rpc()
            p = req.get("params") or {}
            uid = err is None and self.store.authenticate(p.get("db"), p.get("login"), p.get("password"))
            if not uid:
                return self.reply_json(req.get("id"), error=err or access_denied())
            u = self.store.users[uid]
            info = {"uid": uid, "name": u["name"], "username": u["login"], "db": self.store.db,
                    "user_context": {"lang": u["lang"], "tz": u["tz"], "uid": uid}}
            return self.reply_json(req.get("id"), info, headers=[self.start_session(uid)])
        if path == "/web/login":
            form = parse_qs(self.body().decode("utf-8", "replace"))
            get = lambda k: (form.get(k) or [""])[0]
            target = get("redirect")
            target = target if target.startswith("/") and not target.startswith("//") else "/web/login"
            uid = self.store.authenticate(self.store.db, get("login"), get("password"))
            if not uid:
                return self.send(200, login_page(get("redirect"), "Usuario o contraseña incorrectos."))
            return self.redirect(303, target, [self.start_session(uid)])
        self.body()  # drain it, the connection is kept alive
        self.send(404, "<h1>404 Not Found</h1>")

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/web/login":
            return self.send(200, login_page((parse_qs(url.query).get("redirect") or [""])[0]))
        if url.path in ("/", "/web"):
            return self.redirect(302, "/web/login")
        tile = next((t for t in self.store.miniapps.values() if t["kind"] == "web" and t["path"] == url.path), None)
        if tile is None:
            return self.send(404, "<h1>404 Not Found</h1>")
        user = self.session_user()
        if user is None:
            target = url.path + ("?" + url.query if url.query else "")
            return self.redirect(302, "/web/login?redirect=" + quote(target, safe=""))
        if tile["key"] not in user.get("miniapps", []):
            return self.send(403, PAGE.format(title="Sin acceso", body="<h1>Esta app no está habilitada para tu usuario.</h1>"))
        with self.store.lock:
            page = app_page(self.store, tile, user)
        self.send(200, page)


def main():
    ap = argparse.ArgumentParser(description="Stand-in for an Odoo server (JSON-RPC), for tests; not Odoo.")
    ap.add_argument("--port", type=int, required=True, help="TCP port on 127.0.0.1 (0 = any free port)")
    ap.add_argument("--data", default=str(Path(__file__).with_name("data.json")), help="records to load")
    ap.add_argument("--db", help="database name (default: the db in the data file)")
    opts = ap.parse_args()
    data = json.loads(Path(opts.data).read_text(encoding="utf-8"))
    Handler.store = Store(data, opts.db or data.get("db", "salesdb"))
    server = ThreadingHTTPServer(("127.0.0.1", opts.port), Handler)
    server.daemon_threads = True
    print(f"listening on {server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
