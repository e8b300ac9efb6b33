package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class DocumentWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DocumentWriteTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 expects a DocumentStore owner, kind 1 a DocumentRepository with a String key, and
        // any other kind a DocumentRepository with an OutboxEntity; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DocumentStore store = (DocumentStore) this.owner;
                o1.t_2 roomDatabase = (CoreDatabase_Impl) store.database;
                roomDatabase.c();
                try {
                    ((I1.e_2) store.insertAdapter).n((DocumentEntity) this.argument);
                    // Reached only when the insert returns normally; the finally below runs either
                    // way.
                    roomDatabase.o();

                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                } finally {
                    roomDatabase.j();
                }
            case 1:
                DocumentRepository repository = (DocumentRepository) this.owner;
                V1.e_2 sharedSQLiteStatement = (I1.h_2) repository.byKeyStatement;
                o1.t_2 roomDatabase2 = (CoreDatabase_Impl) repository.database;
                u1.i_2 acquire = sharedSQLiteStatement.a();
                // The key is bound to parameter 1 before the statement runs.
                acquire.B((String) this.argument, 1);
                try {
                    roomDatabase2.c();
                    try {
                        acquire.b();
                        roomDatabase2.o();

                    } finally {
                        roomDatabase2.j();
                    }
                } finally {
                    // The acquired statement is handed back even when execution or either database
                    // call throws.
                    sharedSQLiteStatement.l(acquire);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                DocumentRepository repository2 = (DocumentRepository) this.owner;
                o1.t_2 roomDatabase3 = (CoreDatabase_Impl) repository2.database;
                roomDatabase3.c();
                try {
                    ((I1.e_2) repository2.insertAdapter).n((OutboxEntity) this.argument);
                    roomDatabase3.o();

                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                } finally {
                    roomDatabase3.j();
                }
        }

    }
}
