// Stand-in for the server tier: answers ACCESS_LOAD with the user's accesses read from a text file,
// stubs/accesses.txt or the one named by the system property "asybar.accesses".
// One access a line: access code;binder;domain;operation id;operation name;auto-finish
package so.kernel.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import un.asybar.barcode.C_Barcode;

class Server
{
	static TransactionEvent apply(int event, DataSet data){
		if(event != C_Barcode.ACCESS_LOAD)
			return new TransactionEvent(new UnsupportedOperationException("event " + event), null);
		try{
			ArrayList<Object[]> accesses = new ArrayList<>();
			for(String line : Files.readAllLines(Path.of(System.getProperty("asybar.accesses", "stubs/accesses.txt"))))
				if(!line.isBlank())
					accesses.add(line.split(";", -1));
			DataSet result = new DataSet();
			result.add(C_Barcode.LST);
			result.de(C_Barcode.LST).tryToSetContent(accesses);
			return new TransactionEvent(null, result);
		}
		catch(IOException e){
			return new TransactionEvent(e, null);
		}
	}
}
