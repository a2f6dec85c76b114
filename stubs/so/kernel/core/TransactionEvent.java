// Stand-in for the host framework's answer of the server to a middle event.
package so.kernel.core;

public class TransactionEvent
{
	private final Exception exception;
	private final DataSet result;

	public TransactionEvent(Exception exception, DataSet result){
		this.exception = exception;
		this.result = result;
	}

	public Exception getException(){	return exception;	}

	public DataSet getResult(){	return result;	}
}
