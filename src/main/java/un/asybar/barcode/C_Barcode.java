/*
 * Holds the shared keys and tables that the barcode document and its init rule read by
 * implementing this interface. The string keys name data segments and elements. DocumentsName
 * pairs each binder name with the display name shown in the document combo, and it is searched in
 * both directions. Each operation table lists rows of operation name, access name and statuses. At
 * init, only access rows whose operation name equals a row's first column are offered for that
 * binder. The int codes identify requests passed to the document's middle event.
 */
package un.asybar.barcode;

public interface C_Barcode {
	/**
	 * Each string key below has its own name as its value, so a key read back from the data model
	 * can be compared by name. The document's segments and elements are created and looked up
	 * through these keys.
	 */
	String AUT = "AUT";
	String BAR = "BAR";
	String DOM = "DOM";
	String IDE = "IDE";
	String INF = "INF";
	String LOG = "LOG";
	String LST = "LST";
	String NAM = "NAM";
	String OPR = "OPR";
	String TYP = "TYP";
	String USR = "USR";
	String BOL = "BOL";
	String T1 = "T1";
	String EXI = "EXI";
	String SAD = "SAD";
	
	String BSE = "BSE";
	String COD = "COD";
	String CUR = "CUR";
	String FCX = "FCX";
	String AMT = "AMT";
	String MOP = "MOP";
	String NMU = "NMU";
	String QTY = "QTY";
	String RAT = "RAT";
	String REF = "REF";
	String TMP = "TMP";
	String VAL = "VAL";
	String SEC = "SEC";
	String RSL = "RSL";
	String LBL = "LBL";
	String VMT = "VMT";
	String VMC = "VMC";
	String PRI = "PRI";
	String ADJ = "ADJ";
	String PCK = "PCK";
	String NBR = "NBR";
	String TAR = "TAR";
	String DAT = "DAT";
	String HSC = "HSC";
	String NB1 = "NB1";
	String NB2 = "NB2";
	String NB3 = "NB3";
	String NB4 = "NB4";
	String NB5 = "NB5";
	String CT1 = "CT1";
	String CT2 = "CT2";
	String CT3 = "CT3";
	String CT4 = "CT4";
	String MK1 = "MK1";
	String MK2 = "MK2";
	String MK3 = "MK3";
	String MK4 = "MK4";
	String MK5 = "MK5";
	String MRK = "MRK";
	String PRC = "PRC";
	String EXT = "EXT";
	String NAT = "NAT";
	String PRF = "PRF";
	String QUO = "QUO";
	String VDT = "VDT";
	String GDS = "GDS";
	String ORG = "ORG";
	String CTN = "CTN";
	String CTY = "CTY";
	String LNK = "LNK";
	String TPT = "TPT";
	String CRG = "CRG";
	String DSC = "DSC";
	String DSC2 = "DSC2";
	String LIC = "LIC";
	
	String WGT = "WGT";
	String NET = "NET";
	String GRS = "GRS";

	String PRV = "PRV";
	String DOC = "DOC";
	String WHS = "WHS";
	String ATT = "ATT";
	String AIC = "AIC";
	String TXT = "TXT";
	String FRE = "FRE";
	String RSV = "RSV";
	String TAX = "TAX";
	String GTY = "GTY";
	String CTR = "CTR";
	String DTY = "DTY";
	String LIN = "LIN";
	String ASK = "ASK";
	String VIT="VIT";
	String CST="CST";
	String CIF="CIF";
	String STV="STV";
	String ALP="ALP";

	String INV = "INV";

	String EFR = "EFR";
	String IFR = "IFR";
	String INS = "INS";
	String OTC = "OTC";
	String DED = "DED";
	
	String MKT = "MKT";
	String SUP = "SUP";
	String MOD = "MOD";
	String STA = "STA";
	String RUL = "RUL";
	
	/** documents names with their corresponding binders names*/
	String [][] DocumentsName = new String [][]{
			{"un.asybrk B_Exit_Note_Detail","Exit Note"},
			{"un.asyman B_Bol","Bill of Lading"},
			{"un.asybrk B_asysad","Declaration"},
			{"un.nattrs B_T1","T1"}};
	
	/** document Bill of lading operations names
	 * value :  "Bill of Lading"
	 * value :  {operation name, access name, statuses}
	 */
	String [][] BlOperations = new String [][]{
			{"Manual discharge","", "Validated,Partially Written off" },
			{"Excess and shortage","Excess and Shortage", "Validated,Partially Written off,Totally Written off"},
			{"Location","Location", "Validated" },
			{"Validate Degroupage","Validate Degroupage", "Validated" },
	}; 
	
	/** document Exit Note operations names
	 * value :  "Exit Note"
	 * value :  {operation name, access name, statuses}
	 */
	String [][] ExitNoteOperations = new String [][]{
			{"Exit of goods","Exit goods", "Validated"},
	}; 
	
	/** document Declaration operations names
	 * value :  "Declaration"
	 * value :  {operation name, access name, statuses}
	 */
	String [][] DeclarationOperations = new String [][]{
			{"Assess Registered (direct)","Assess Registered (direct)", "Registered" },
			{"Assess from selected standby","Assess from selected standby", "Registered" },
			{"Modify Registered","Retrieve", "Registered" },
			{"Post-Entry","Retrieve", "Assessed,Paid,Exited" },
	}; 
	
	/** document T1 operations names
	 * value : "T1"
	 * value :  {operation name, access name, statuses}
	 */
	String [][] T1Operations = new String [][]{
			{"Direct Arrival from Registered","Direct Goods Arrival", "Registered" },
			{"Direct Conform from Goods Arrived","Direct Conform Arrived", "Goods Arrived"},
			{"Direct Conform from Registered","Direct Conform Registered", "Registered" },
	}; 
	
	
	/**
	 * Requested once at document init with an empty DataSet. The result's LST element is expected
	 * to hold a list of Object[] access rows: index 1 is read as the binder name, 2 as the domain,
	 * 3 as the operation id, 4 as the operation name and 5 as the auto-finish value.
	 */
	int ACCESS_LOAD = 0x401;
		
	/**
	 * The remaining request codes follow ACCESS_LOAD in steps of one up to 0x40C, with
	 * DO_PRINT_CUSTOMISED at 0x40E. Each must stay distinct from the others so that one request is
	 * not taken for another.
	 */
	int VALIDATE_OP = 0x402;
	int CHK_BAR = 0x403;
	int VIEW_DOC = 0x404;
	int VIEW_BOL = 0x405;
	int VIEW_SAD = 0x406;
	int VIEW_T1= 0x407;
	int VIEW_EXIT= 0x408;
	int VALIDATE_OP_SR = 0x409;
	int DO_MANUAL = 0x40A;
	int GET_SUMMARY = 0x40B;
	int DO_PRINT_INSPECT_FORM = 0x40C;
	int DO_PRINT_CUSTOMISED = 0x40E;	//print customised form
		
	String OP_BARCODE = "Forward";
	
	int OI_BARCODE = 1;
}
