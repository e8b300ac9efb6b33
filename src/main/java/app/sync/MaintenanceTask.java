package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class MaintenanceTask implements Callable {
    public final int kind;
    public final Object owner;

    public MaintenanceTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 need a DocumentRepository owner and run its reset or clear statement; any
        // other kind needs a DocumentStore and runs its clear statement. A mismatched owner throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DocumentRepository repository = (DocumentRepository) this.owner;
                V1.e_2 sharedSQLiteStatement = (I1.h_2) repository.resetStatement;
                o1.t_2 roomDatabase = (CoreDatabase_Impl) repository.database;
                // No parameters are bound; the statement runs as acquired.
                u1.i_2 acquire = sharedSQLiteStatement.a();
                // The outer try opens before the database calls, so the statement is handed back
                // even if the first of them throws.
                try {
                    roomDatabase.c();
                    try {
                        acquire.b();
                        // Reached only when execution returns normally; the inner finally runs
                        // either way.
                        roomDatabase.o();
                    } finally {
                        roomDatabase.j();

                    }
                } finally {
                    sharedSQLiteStatement.l(acquire);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                DocumentRepository repository2 = (DocumentRepository) this.owner;
                V1.e_2 sharedSQLiteStatement2 = (I1.h_2) repository2.clearStatement;
                o1.t_2 roomDatabase2 = (CoreDatabase_Impl) repository2.database;
                u1.i_2 acquire2 = sharedSQLiteStatement2.a();
                try {
                    roomDatabase2.c();
                    try {
                        acquire2.b();
                        roomDatabase2.o();

                    } finally {
                        roomDatabase2.j();
                    }
                } finally {
                    sharedSQLiteStatement2.l(acquire2);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                DocumentStore store = (DocumentStore) this.owner;
                V1.e_2 sharedSQLiteStatement3 = (I1.h_2) store.clearStatement;
                o1.t_2 roomDatabase3 = (CoreDatabase_Impl) store.database;
                u1.i_2 acquire3 = sharedSQLiteStatement3.a();
                try {
                    roomDatabase3.c();
                    try {
                        acquire3.b();
                        roomDatabase3.o();

                    } finally {
                        roomDatabase3.j();
                    }
                } finally {
                    sharedSQLiteStatement3.l(acquire3);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
