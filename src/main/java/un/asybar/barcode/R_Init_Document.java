package un.asybar.barcode;

import java.util.ArrayList;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Runs on document init. It loads the user's accesses, keeps only the supported operations for
 * each document, and fills the combos and initial selection.
 */
public class R_Init_Document extends Rule implements C_Barcode
{
	//List of binders
	private ArrayList<String> binderList;

	//List of operations Name and Type for Exit Note
	private ArrayList<String> op_Exit_name;
	private ArrayList<String> op_Exit_typ;

	//List of operations Name and Type for bill of lading
	private ArrayList<String> op_Bl_name;
	private ArrayList<String> op_Bl_typ;

	//List of operations Name and Type for T1
	private ArrayList<String> op_T1_name;
	private ArrayList<String> op_T1_typ;

	//List of operations Name and Type for sad
	private ArrayList<String> op_Sad_name;
	private ArrayList<String> op_Sad_typ;

	//List of domains
	private ArrayList<String> domList;

	//List of documents (binders)
	private String [] doc_List;	//Names of documents
	private String [] op_List;	//Names of operations
	private String [] aut_List;	//Auto-finish values of operations

	//All Summary Accesses
	private ArrayList<Object[]> summary_accesses;

	public void apply(KernelEvent e)
	{
		D_Barcode doc = (D_Barcode)e.getSource();
		// Reset on every run, so a failed load never reuses rows from an earlier document.
		summary_accesses = new ArrayList<>();
		TransactionEvent te = doc.applyMiddleEvent(ACCESS_LOAD , new DataSet());

		// On an error or an empty result this returns at once, so no combo or main data gets set.
		if(te.getException()!=null)
			return;
		if((te.getResult() == null) || (te.getResult().de(LST).getContent()==null))
			return;
		else
			summary_accesses = ((ArrayList<Object[]>) te.getResult().de(LST).getContent());

		if(summary_accesses.size()>0){
			//==============================================================================
			//Fill list of operations for Exit Note
			Object[] opDetails = getListOfOperations("un.asybrk B_Exit_Note_Detail",summary_accesses,ExitNoteOperations);
			op_Exit_name = ((ArrayList<String>) opDetails[0]);
			op_Exit_typ = ((ArrayList<String>) opDetails[1]);
			//==============================================================================

			//==============================================================================
			//Fill list of operations for bill of lading
			opDetails = getListOfOperations("un.asyman B_Bol",summary_accesses,BlOperations);
			op_Bl_name = ((ArrayList<String>) opDetails[0]);
			op_Bl_typ = ((ArrayList<String>) opDetails[1]);
			//==============================================================================

			//==============================================================================
			//Fill list of operations for Declaration
			opDetails = getListOfOperations("un.asybrk B_asysad",summary_accesses,DeclarationOperations);
			op_Sad_name = ((ArrayList<String>) opDetails[0]);
			op_Sad_typ = ((ArrayList<String>) opDetails[1]);
			//==============================================================================

			//==============================================================================
			//Fill list of operations for T1
			opDetails = getListOfOperations("un.nattrs B_T1",summary_accesses,T1Operations);
			op_T1_name = ((ArrayList<String>) opDetails[0]);
			op_T1_typ = ((ArrayList<String>) opDetails[1]);
			//==============================================================================

			//Put the lists in the data controllers		
			doc.ds(EXI).de(NAM).tryToSetContent(op_Exit_name);
			doc.ds(EXI).de(AUT).tryToSetContent(op_Exit_typ);

			doc.ds(BOL).de(NAM).tryToSetContent(op_Bl_name);
			doc.ds(BOL).de(AUT).tryToSetContent(op_Bl_typ);

			doc.ds(T1).de(NAM).tryToSetContent(op_T1_name);
			doc.ds(T1).de(AUT).tryToSetContent(op_T1_typ);

			doc.ds(SAD).de(NAM).tryToSetContent(op_Sad_name);
			doc.ds(SAD).de(AUT).tryToSetContent(op_Sad_typ);



			//==========================================================
			//List of documents names
			binderList = new ArrayList<String>();
			domList = new ArrayList<String>();
			Object[] info;

			for (int i = 0; i < summary_accesses.size(); i++) {
				info = summary_accesses.get(i);
				// A binder or domain is listed only once, and only if that binder kept at least
				// one supported operation.
				if (!binderList.contains(info[1].toString()) && hasAccessToBinder(info[1].toString()))
					binderList.add(info[1].toString());

				if (!domList.contains(info[2].toString()) && hasAccessToBinder(info[1].toString()))
					domList.add(info[2].toString());
			}

			if(binderList.size()>0){
				doc_List = new String[binderList.size()];

				for (int i = 0; i < binderList.size(); i++) {
					// Every binder that passes hasAccessToBinder is in DocumentsName, so no entry
					// here is empty.
					doc_List[i] = getDocumentName(binderList.get(i));
				}

				//Document type and operations are changed according to the document name
				op_List = updateOperationsName(binderList.get(0));

				aut_List = updateOperationsTyp(binderList.get(0));
			} 
			else{
				// Single empty entries keep index 0 valid for the main data set at the end.
				doc_List = new String[1];
				doc_List[0] = "";

				op_List = new String[1];
				op_List[0] = "";

				aut_List = new String[1];
				aut_List[0] = "";
			}

			//Combo of domains
			if(domList.size()>0)
				doc.de(DOM).tryToSetContent(domList.get(0));
			else
				doc.de(DOM).tryToSetContent("");
			doc.ds(LST).de(DOM).tryToSetContent(domList);

		}//End if Summary access not empty
		else
		{
			//List of documents
			doc_List = new String[1];
			doc_List[0] = "";

			//List of operations
			op_List = new String[1];
			op_List[0] = "";

			//List of authorizations
			aut_List = new String[1];
			aut_List[0] = "";

			//Combo of domains
			doc.de(DOM).tryToSetContent("");
			doc.ds(LST).de(DOM).tryToSetContent(new ArrayList<String>());
		}
		// Set values to Controllers

		//Combo of document names
		doc.ds(LST).de(TYP).tryToSetContent(doc_List);

		//Combo of business operations
		doc.ds(LST).de(OPR).tryToSetContent(op_List);

		//Combo for Reference AUT
		doc.ds(LST).de(AUT).tryToSetContent(aut_List);

		//Initialize Identification Controller
		doc.ds(IDE).de(TYP).tryToSetContent(0);
		doc.ds(IDE).de(OPR).tryToSetContent(0);
		//Initialize main data
		doc.de(TYP).tryToSetContent(getBinderName(doc_List[0]));	
		doc.de(OPR).tryToSetContent(op_List[0]);
		doc.de(AUT).tryToSetContent(aut_List[0]);
	}

	//operations of the given binder that are in the supported list
	private Object[] getListOfOperations(String binderName,ArrayList<Object[]> summary_accesses, String[][] supportedOps)
	{
		ArrayList<String> op_name;
		ArrayList<String> opId;
		ArrayList<String> opAutoFinish;
		Object[] info;

		opId = new ArrayList<String>();
		opAutoFinish = new ArrayList<String>();
		op_name = new ArrayList<String>();

		for (int i = 0; i < summary_accesses.size(); i++) 
		{
			info = summary_accesses.get(i);
			if (info[1].toString().equals(binderName)) 
			{
				if(!opId.contains(info[3].toString()) && isSupported(supportedOps, info[4].toString()))	
				{
					opId.add(info[3].toString());
					op_name.add(info[4].toString());
					opAutoFinish.add(info[5].toString()); 
				}
			}		
		}

		Object[] list = new Object[2];

		list[0] = op_name;
		list[1] = opAutoFinish;

		return list;

	}

	/**
	 * The match is exact and case-sensitive on column 0. An empty table always gives false.
	 */
	private boolean isSupported(String[][] supportedOps, String opName)
	{

		boolean check = false;
		int i = 0;
		while(i<supportedOps.length && !check)
		{
			check = opName.equals(supportedOps[i][0]);
			i++;
		}

		return check;

	}

	/**
	 * The first row that matches wins. An unknown binder gives "".
	 */
	public String getDocumentName(String binderName)
	{
		String docName = "";
		boolean check = false;

		int i = 0;
		while (i<DocumentsName.length && !check)
		{
			if(binderName.equals(DocumentsName[i][0]))
			{
				docName = DocumentsName[i][1];
				check = true;
			}
			i++;
		}

		return docName;
	}

	public String getBinderName(String documentName)
	{
		String binderName = "";
		boolean check = false;

		int i = 0;
		while (i<DocumentsName.length && !check)
		{
			if(documentName.equals(DocumentsName[i][1]))
			{
				binderName = DocumentsName[i][0];
				check = true;
			}
			i++;
		}

		return binderName;
	}

	/**
	 * This also overwrites the op_List field. With no operations it falls back to {""}.
	 */
	public String[]updateOperationsName(String binderName)
	{
		if(binderName.equals("un.asybrk B_Exit_Note_Detail")  && op_Exit_name.size()>0)	//Exit Note
			op_List = fillList(op_Exit_name);
		else if(binderName.equals("un.asyman B_Bol") && op_Bl_name.size()>0)	//Bill of lading
			op_List = fillList(op_Bl_name);
		else if(binderName.equals("un.asybrk B_asysad") && op_Sad_name.size()>0)	//Declaration
			op_List = fillList(op_Sad_name);
		else if(binderName.equals("un.nattrs B_T1")&& op_T1_name.size()>0)	//T1
			op_List = fillList(op_T1_name);
		else
		{
			op_List = new String[1];
			op_List[0] = "";
		}

		return op_List;
	}

	public String[]updateOperationsTyp(String binderName)
	{
		if(binderName.equals("un.asybrk B_Exit_Note_Detail") && op_Exit_typ.size()>0)		//ExitNote
			aut_List = fillList(op_Exit_typ);
		else if (binderName.equals("un.asyman B_Bol") && op_Bl_typ.size()>0)	//Bill of lading
			aut_List = fillList(op_Bl_typ);
		else if (binderName.equals("un.asybrk B_asysad") && op_Sad_typ.size()>0)	//Declaration
			aut_List = fillList(op_Sad_typ);
		else if (binderName.equals("un.nattrs B_T1") && op_T1_typ.size()>0)	//T1
			aut_List = fillList(op_T1_typ);
		else
		{
			aut_List = new String[1];
			aut_List[0] = "";
		}

		return aut_List;
	}

	/**
	 * Only the four listed binders can pass this check. It needs the operation lists to be filled
	 * already, otherwise it throws on null.
	 */
	public boolean hasAccessToBinder(String binderName)
	{
		if(binderName.equals("un.asybrk B_Exit_Note_Detail")  && op_Exit_name.size()>0)	//Exit Note
			return true;
		else if(binderName.equals("un.asyman B_Bol") && op_Bl_name.size()>0)	//Bill of Lading
			return true;
		else if(binderName.equals("un.asybrk B_asysad") && op_Sad_name.size()>0)	//Declaration
			return true;
		else if(binderName.equals("un.nattrs B_T1")&& op_T1_name.size()>0)	//T1
			return true;
		else
			return false;
	}

	/**
	 * Keeps the list order. An empty list gives a zero-length array.
	 */
	public String[] fillList(ArrayList<String> list)
	{
		//Convert ArrayList to tab of strings
		String[] op = new String[list.size()];
		for (int i = 0; i < list.size(); i++) 
		{
			op[i] = list.get(i);
		}

		return op;
	}

}
