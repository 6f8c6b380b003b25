package com.fenreren.resourcesloader.util;

import com.fenreren.resourcesloader.ErrorCode;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class implements utility methods.
 */
public final class Utils {

	// special characters
	private static final char COM1		= '#';
	private static final char COM2		= '!';
	private static final char EOL	    = '\n';
	private static final char EO_KEY1   = ':';
	private static final char EO_KEY2   = '=';
	private static final char EO_ARG	= ',';
	
	private Utils(){
	};
	
	
	/**
	 * @param fileName the name of the file, which format is
	 * 
	 * <pre>
	 *  ###############################################
     *  # Lines beginning with '#' or '!' are comment #
     *  ############################################### 
     *   
     *  toto      : titi                
     *  tutu=tata         
     *  ! pete   poto   pito 
     * </pre>
     * @return a map filled with lines read.
     * @throws IllegalArgumentException if file name is not solved
     * @throws IOException	if a problem occurs when reading file
	 */
	public static Map<String, String> fulfill(final String fileName) throws IllegalArgumentException, IOException {
		return loadValues(readFile(fileName), false);
	}
	
	/**
	 * @param fileName the name of the file, which format is
	 * 
	 * <pre>
	 *  ###############################################
     *  # Lines beginning with '#' or '!' are comment #
     *  ############################################### 
     *   
     *  toto      : titi                
     *  tutu=tata         
     *  ! pete   poto   pito 
     * </pre>
     * @return a map filled with lines read.
     * @throws IllegalArgumentException if file name is not solved
     * @throws IOException	if a problem occurs when reading file
	 */
	public static Map<String, Vector<String>> fulfillWithManyArgs(final String fileName) throws IllegalArgumentException, IOException{
		return loadValues( readFile(fileName), true );
	}
	
	/**
	 * Analyzes a given buffer to spot and load values.
	 * @param fileContent the buffer
	 * @param manyArgs whether values are lists of comma-separated arguments
	 * @return a map filled with keys, values read. 
	 */
	@SuppressWarnings("unchecked")
	public static <T> Map<String, T> loadValues(final byte[] fileContent, final boolean manyArgs){
		boolean endOfFile = false;
		int indexChar 	= 0;
		StringBuilder key 		= new StringBuilder();
		Vector<String> values	= new Vector<String>();
		StringBuilder value = new StringBuilder();	
		Map<String, T> result = new HashMap<String, T>();
		boolean exitComment = false;
		if (fileContent == null){
			return result;
		}
		try{
			
			// The loop ends only when an index runs past the buffer. The
			// ArrayIndexOutOfBoundsException is the end-of-input signal, so an empty buffer yields
			// an empty map.
			while( !endOfFile ){
				
				// if a comment, drop line
				byte first  = fileContent[indexChar];
				
				if( (first == COM1) || (first == COM2) ){
					
					// Skips up to and including the '\n', leaving the index at the start of the
					// next line.
					while( fileContent[indexChar++] != EOL){
					}
					exitComment = true;				
				}

				// Only the first byte is tested, so whitespace before '#' or '!' turns the line
				// into a key line.
				if( !exitComment ){

					// fill the key 
					indexChar = fillKey(fileContent, indexChar, key);
					// fill the value
					indexChar = fillValue(fileContent, indexChar, key, value, values, manyArgs, result);
				}
				
				// A new Vector is needed for each line because the previous one is now stored in
				// the map. Clearing it instead would empty that stored value.
				values = new Vector<String>();
				exitComment = false;
				key.delete(0, key.length());
				value.delete(0, value.length());
			}
			
		}
		catch(ArrayIndexOutOfBoundsException e){	
			// reading past the end of the buffer ends the parsing
			endOfFile = true;
		}
		return result;
	}


	/**
	 * Reads the key up to the first ':' or '='.
	 * @param fileContent the buffer
	 * @param indexChar index of the first character of the key
	 * @param key builder receiving the key
	 * @return next index to analyze
	 */
	private static int fillKey(final byte[] fileContent, int indexChar,	StringBuilder key) {
		boolean middleLine = false;
		while( !middleLine){

			// Each byte becomes one char, so multi-byte encodings are not decoded.
			char myChar = (char) fileContent[indexChar++];
			// The first ':' or '=' ends the key, and spaces are kept. "toto      : titi" gives the
			// key "toto      " and the value " titi".
			if( (myChar == EO_KEY1) || (myChar == EO_KEY2) ){
				middleLine = true;
			}
			else if( myChar == EOL ){
				// A line without ':' or '=', such as a blank line, holds no key.
				key.delete(0, key.length());
			}
			else{
				key.append( myChar );
			}
		}
		return indexChar;
	}


	/**
	 * Reads the value up to the end of the line and stores it in the result map.
	 * @param fileContent the buffer
	 * @param indexChar index of the first character of the value
	 * @param key the key of the line
	 * @param value builder receiving the current value
	 * @param values list receiving the arguments when <code>manyArgs</code> is set
	 * @param manyArgs whether the value is a list of comma-separated arguments
	 * @param result the map to fill
	 * @return next index to analyze
	 */
	@SuppressWarnings("unchecked")
	private static <T> int fillValue(final byte[] fileContent, int indexChar, 
								  final StringBuilder key, 
								  final StringBuilder value, 
								  final List<String> values, 
								  final boolean manyArgs, 
								  final Map<String, T> result) {
		boolean endOfLine = false;
		while( !endOfLine ){

			// The end of the buffer ends the last line as a '\n' does.
			char myChar = indexChar < fileContent.length ? (char) fileContent[indexChar++] : EOL;

			// A value is stored on '\n'. A '\r' before it stays in the value.
			if( myChar == EOL ){
				endOfLine = true;
				if( manyArgs ){
					values.add( value.toString() );
					result.put( key.toString(), (T) values );
				}
				else{
					// A repeated key overwrites the earlier value.
					result.put( key.toString(), (T) value.toString() );
				}
			}
			else if ( myChar == EO_ARG ){

				// "a,b,c" gives [a, b, c]. The last argument is added when the line ends.
				values.add( value.toString() );
				value.delete(0, value.length());
			}
			else{
				value.append(myChar);
			}
			
		}
		
		return indexChar;
	}
	
	
	/**
	 * @param componentsFile file name
	 * @return all bytes read from the file.
	 * @throws IllegalArgumentException if file name is not solved
	 * @throws IOException	if a problem occurs when reading file
	 */
	private static byte[] readFile(final String componentsFile) throws IOException {
		byte[] fileContent = null;
		
		InputStream is = Utils.class.getResourceAsStream(componentsFile);
		// A missing resource throws with the message "2"; read failures use "1".
		if (is == null) {
			// file not found!
			throw new IllegalArgumentException(String.valueOf(ErrorCode.UTILS_WRONG_PATH));
		}
		DataInputStream dis = new DataInputStream(is);
		
				
		try {
			// Reads up to the end of the stream: available() may give less than the whole file.
			fileContent = dis.readAllBytes();
		} catch (IOException e) {
			throw new IOException(String.valueOf(ErrorCode.UTILS_IO));
		}
		finally {
			// Both streams are closed whether or not the read succeeded.
			dis.close();
			is.close();
		}
		return fileContent;
	}
}
