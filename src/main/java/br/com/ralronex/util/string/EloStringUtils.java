/*
 * Static, stateless string helpers: fixed-mask formatting of CPF, CNPJ, postal-code and phone
 * numbers, padding, removal of characters and accents through lookup maps, number and currency
 * formatting, and spelling amounts out in Portuguese words. Removal chains retiraChars to
 * retiraTextos to replaceTemplates. The formatters chain formatCpfCnpj or formatFone to mask,
 * which hands each mask character to carregarCharMask together with a shared input position. The
 * only shared state is three lookup maps, filled once in the static initializer and exposed
 * read-only.
 */
package br.com.ralronex.util.string;

import br.com.caelum.stella.validation.CNPJValidator;
import br.com.caelum.stella.validation.CPFValidator;
import br.com.ralronex.util.exceptions.FormatError;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;

/**
 * String Utilities
 */
public final class EloStringUtils {
    /**
     * Digit counts of CPF and CNPJ once punctuation is removed; formatCpfCnpj, validateCnpjCpf and
     * getTipoPessoaFromCnpjCpf pick their branch by comparing a length against these.
     */
    public static final int LENGTH_CPF = 11;
    public static final int LENGTH_CNPJ = 14;
    /**
     * Lengths formatFone accepts after stripping parentheses, hyphens and blanks: 8 or 9 digits
     * alone, or 10 or 11 when two leading digits go inside parentheses.
     */
    private static final int LENGTH_FONE_WITHOUT_DDD = 8;
    private static final int LENGTH_FONE_9DIGITS_WITHOUT_DDD = 9;
    private static final int LENGTH_FONE_DDD = 10;
    private static final int LENGTH_FONE_9DIGITS_DDD = 11;
    /**
     * Characters carregarCharMask accepts for '#', for '0' and '9', for 'L' and 'l', and for 'A'
     * and 'a'. Every set includes the blank, so 'A' and 'L' reject a blank in a separate check
     * before falling through, and '0' turns a blank into a zero.
     */
    private static final String VALID_SHARP = " +-0123456789";
    private static final String VALID_0 = " 0123456789";
    private static final String VALID_L = " ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String VALID_A = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * Read-only lookup maps in the key-to-replacement shape replaceTemplates takes;
     * HTML_CODES_TEMPLATE holds the exact inverse of HTML_ACENTOS_TEMPLATE.
     */
    public static final Map<String, String> ACENTOS_TEMPLATE;
    public static final Map<String, String> HTML_ACENTOS_TEMPLATE;
    public static final Map<String, String> HTML_CODES_TEMPLATE;
    /**
     * The NUL character (code 0), which isCharEmpty treats as an empty value.
     */
    public static final Character CHARACTER_VAZIO = 0x00;

    static {
        // Each map is filled in a local HashMap and only then published through
        // Collections.unmodifiableMap, so a put on the public fields throws
        // UnsupportedOperationException.
        Map<String, String> htmlAcentosTemplate = new HashMap<>();
        htmlAcentosTemplate.put("á", "&aacute;");
        htmlAcentosTemplate.put("à", "&agrave;");
        htmlAcentosTemplate.put("â", "&acirc;");
        htmlAcentosTemplate.put("ä", "&auml;");
        htmlAcentosTemplate.put("ã", "&atilde;");
        htmlAcentosTemplate.put("é", "&eacute;");
        htmlAcentosTemplate.put("è", "&egrave;");
        htmlAcentosTemplate.put("ê", "&ecirc;");
        htmlAcentosTemplate.put("ë", "&euml;");
        htmlAcentosTemplate.put("í", "&iacute;");
        htmlAcentosTemplate.put("ì", "&igrave;");
        htmlAcentosTemplate.put("î", "&icirc;");
        htmlAcentosTemplate.put("ï", "&iuml;");
        htmlAcentosTemplate.put("ó", "&oacute;");
        htmlAcentosTemplate.put("ò", "&ograve;");
        htmlAcentosTemplate.put("ô", "&ocirc;");
        htmlAcentosTemplate.put("ö", "&ouml;");
        htmlAcentosTemplate.put("õ", "&otilde;");
        htmlAcentosTemplate.put("ú", "&uacute;");
        htmlAcentosTemplate.put("ù", "&ugrave;");
        htmlAcentosTemplate.put("û", "&ucirc;");
        htmlAcentosTemplate.put("ü", "&uuml;");
        htmlAcentosTemplate.put("ñ", "&ntilde;");
        htmlAcentosTemplate.put("ç", "&ccedil;");
        htmlAcentosTemplate.put("Á", "&Aacute;");
        htmlAcentosTemplate.put("À", "&Agrave;");
        htmlAcentosTemplate.put("Â", "&Acirc;");
        htmlAcentosTemplate.put("Ä", "&Auml;");
        htmlAcentosTemplate.put("Ã", "&Atilde;");
        htmlAcentosTemplate.put("É", "&Eacute;");
        htmlAcentosTemplate.put("È", "&Egrave;");
        htmlAcentosTemplate.put("Ê", "&Ecirc;");
        htmlAcentosTemplate.put("Ë", "&Euml;");
        htmlAcentosTemplate.put("Í", "&Iacute;");
        htmlAcentosTemplate.put("Ì", "&Igrave;");
        htmlAcentosTemplate.put("Î", "&Icirc;");
        htmlAcentosTemplate.put("Ï", "&Iuml;");
        htmlAcentosTemplate.put("Ó", "&Oacute;");
        htmlAcentosTemplate.put("Ò", "&Ograve;");
        htmlAcentosTemplate.put("Ô", "&Ocirc;");
        htmlAcentosTemplate.put("Ö", "&Ouml;");
        htmlAcentosTemplate.put("Õ", "&Otilde;");
        htmlAcentosTemplate.put("Ú", "&Uacute;");
        htmlAcentosTemplate.put("Ù", "&Ugrave;");
        htmlAcentosTemplate.put("Û", "&Ucirc;");
        htmlAcentosTemplate.put("Ü", "&Uuml;");
        htmlAcentosTemplate.put("Ñ", "&Ntilde;");
        htmlAcentosTemplate.put("Ç", "&Ccedil;");
        HTML_ACENTOS_TEMPLATE = Collections.unmodifiableMap(htmlAcentosTemplate);

        // Inverse of the map above: each entity text back to its accented letter, covering the
        // same 48 letters.
        Map<String, String> htmlCodesTemplate = new HashMap<>();
        htmlCodesTemplate.put("&aacute;", "á");
        htmlCodesTemplate.put("&agrave;", "à");
        htmlCodesTemplate.put("&acirc;", "â");
        htmlCodesTemplate.put("&auml;", "ä");
        htmlCodesTemplate.put("&atilde;", "ã");
        htmlCodesTemplate.put("&eacute;", "é");
        htmlCodesTemplate.put("&egrave;", "è");
        htmlCodesTemplate.put("&ecirc;", "ê");
        htmlCodesTemplate.put("&euml;", "ë");
        htmlCodesTemplate.put("&iacute;", "í");
        htmlCodesTemplate.put("&igrave;", "ì");
        htmlCodesTemplate.put("&icirc;", "î");
        htmlCodesTemplate.put("&iuml;", "ï");
        htmlCodesTemplate.put("&oacute;", "ó");
        htmlCodesTemplate.put("&ograve;", "ò");
        htmlCodesTemplate.put("&ocirc;", "ô");
        htmlCodesTemplate.put("&ouml;", "ö");
        htmlCodesTemplate.put("&otilde;", "õ");
        htmlCodesTemplate.put("&uacute;", "ú");
        htmlCodesTemplate.put("&ugrave;", "ù");
        htmlCodesTemplate.put("&ucirc;", "û");
        htmlCodesTemplate.put("&uuml;", "ü");
        htmlCodesTemplate.put("&ntilde;", "ñ");
        htmlCodesTemplate.put("&ccedil;", "ç");
        htmlCodesTemplate.put("&Aacute;", "Á");
        htmlCodesTemplate.put("&Agrave;", "À");
        htmlCodesTemplate.put("&Acirc;", "Â");
        htmlCodesTemplate.put("&Auml;", "Ä");
        htmlCodesTemplate.put("&Atilde;", "Ã");
        htmlCodesTemplate.put("&Eacute;", "É");
        htmlCodesTemplate.put("&Egrave;", "È");
        htmlCodesTemplate.put("&Ecirc;", "Ê");
        htmlCodesTemplate.put("&Euml;", "Ë");
        htmlCodesTemplate.put("&Iacute;", "Í");
        htmlCodesTemplate.put("&Igrave;", "Ì");
        htmlCodesTemplate.put("&Icirc;", "Î");
        htmlCodesTemplate.put("&Iuml;", "Ï");
        htmlCodesTemplate.put("&Oacute;", "Ó");
        htmlCodesTemplate.put("&Ograve;", "Ò");
        htmlCodesTemplate.put("&Ocirc;", "Ô");
        htmlCodesTemplate.put("&Ouml;", "Ö");
        htmlCodesTemplate.put("&Otilde;", "Õ");
        htmlCodesTemplate.put("&Uacute;", "Ú");
        htmlCodesTemplate.put("&Ugrave;", "Ù");
        htmlCodesTemplate.put("&Ucirc;", "Û");
        htmlCodesTemplate.put("&Uuml;", "Ü");
        htmlCodesTemplate.put("&Ntilde;", "Ñ");
        htmlCodesTemplate.put("&Ccedil;", "Ç");
        HTML_CODES_TEMPLATE = Collections.unmodifiableMap(htmlCodesTemplate);

        // Maps each precomposed accented letter, lower and upper case, to its plain letter, e.g.
        // "Ç" to "C"; retiraAcentos applies it.
        Map<String, String> acentosTemplate = new HashMap<>();
        acentosTemplate.put("á", "a");
        acentosTemplate.put("à", "a");
        acentosTemplate.put("â", "a");
        acentosTemplate.put("ä", "a");
        acentosTemplate.put("ã", "a");
        acentosTemplate.put("é", "e");
        acentosTemplate.put("è", "e");
        acentosTemplate.put("ê", "e");
        acentosTemplate.put("ë", "e");
        acentosTemplate.put("í", "i");
        acentosTemplate.put("ì", "i");
        acentosTemplate.put("î", "i");
        acentosTemplate.put("ï", "i");
        acentosTemplate.put("ó", "o");
        acentosTemplate.put("ò", "o");
        acentosTemplate.put("ô", "o");
        acentosTemplate.put("ö", "o");
        acentosTemplate.put("õ", "o");
        acentosTemplate.put("ú", "u");
        acentosTemplate.put("ù", "u");
        acentosTemplate.put("û", "u");
        acentosTemplate.put("ü", "u");
        acentosTemplate.put("ñ", "n");
        acentosTemplate.put("ç", "c");
        acentosTemplate.put("Á", "A");
        acentosTemplate.put("À", "A");
        acentosTemplate.put("Â", "A");
        acentosTemplate.put("Ä", "A");
        acentosTemplate.put("Ã", "A");
        acentosTemplate.put("É", "E");
        acentosTemplate.put("È", "E");
        acentosTemplate.put("Ê", "E");
        acentosTemplate.put("Ë", "E");
        acentosTemplate.put("Í", "I");
        acentosTemplate.put("Ì", "I");
        acentosTemplate.put("Î", "I");
        acentosTemplate.put("Ï", "I");
        acentosTemplate.put("Ó", "O");
        acentosTemplate.put("Ò", "O");
        acentosTemplate.put("Ô", "O");
        acentosTemplate.put("Ö", "O");
        acentosTemplate.put("Õ", "O");
        acentosTemplate.put("Ú", "U");
        acentosTemplate.put("Ù", "U");
        acentosTemplate.put("Û", "U");
        acentosTemplate.put("Ü", "U");
        acentosTemplate.put("Ñ", "N");
        acentosTemplate.put("Ç", "C");
        ACENTOS_TEMPLATE = Collections.unmodifiableMap(acentosTemplate);
    }


    private EloStringUtils() {
    }

    /**
     * Appends each argument in order using its String.valueOf form, so a null element becomes the
     * text "null" and no arguments give ""; the error messages below are assembled this way.
     */
    public static String build(final Object... objects) {
        final StringBuilder sb = new StringBuilder();
        for ( Object object : objects ){
            sb.append(object);
        }
        return sb.toString();
    }

    /**
     * Replaces every occurrence of each key by its value, skipping keys whose value is null. Keys
     * are taken in the map's iteration order, which a HashMap leaves unspecified, so when one key
     * contains another the result can depend on that order.
     */
    public static String replaceTemplates(final String txt, final Map<String,String> templates) {
        final StringBuilder sb = new StringBuilder(txt);
        final Set<String> keys = templates.keySet();
        int l,p;
        String s;
        for(String key : keys) {
            l = key.length();
            s = templates.get(key);
            if ( Objects.nonNull(s) ) {
                // Each pass searches again from the start of the buffer, so text produced by a
                // replacement is itself searched for the same key; removing "." from "1.2.3" takes
                // two passes and gives "123".
                while ((p = sb.indexOf(key)) != -1) {
                    sb.replace(p, p + l, s);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Upper-cases the first character and prefixes "get", e.g. "nome" gives "getNome"; name must
     * be non-empty, since charAt(0) on an empty builder throws.
     */
    public static String getter(final String name) {
        final StringBuilder sb = new StringBuilder(name);
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        sb.insert(0, "get");
        return sb.toString();
    }

    /**
    *
    *  Ex:
    *  s = isEmpty(getFirstName());
    *  if ( isEmpty ( getFirstName()) ) { ... }
    */
    public static boolean isEmpty(final String from) {
        // trim removes every leading and trailing character up to U+0020, so null, "" and "  " all
        // count as empty.
        return ( from == null || from.trim().isEmpty());
    }

    /**
    *   MASK - 0 : dígito, branco vira zero; 9 : dígito; # : aceita algarismo + ou -; A : alfanumérico obrigatório; a : alfanumérico aceita branco; L: alfabético obrigatório; l: alfabético aceita branco
    */
    public static String mask(final String mask,final String string) throws FormatError     {
        // Each mask character consumes at most one input character, and carregarCharMask returns
        // the next input position, which threads through the loop. Input past the mask is ignored,
        // and once the input runs out the remaining mask characters, literals included, are
        // dropped: mask("000.000.000-00", "123") gives "123".
        final StringBuilder sb = new StringBuilder();
        int p = 0;
        for ( int i = 0; i < mask.length(); i++) {
            p = carregarCharMask(mask.charAt(i), p, string, sb);
        }
        return sb.toString();
    }

    private static int carregarCharMask(final char charMask, int p, final String string, final StringBuilder sb) throws FormatError     {
        return carregarCharMask(charMask, p, string, sb, false);
    }

    /**
     * Handles one mask character at input position pp and returns the position for the next one.
     * The codes fall through in pairs: '0' turns a blank into a zero and otherwise applies the '9'
     * check, while 'A' and 'L' reject a blank and then apply the 'a' and 'l' checks. With validate
     * true characters are checked and consumed but nothing is appended; the four-argument overload
     * always passes false.
     */
    private static int carregarCharMask(final char charMask, final int pp, final String string, final StringBuilder sb, final boolean validate) throws FormatError     {
        int p = pp;
        // Running out of input ends the work for this mask character before any literal is
        // written, which is why trailing separators vanish on short input.
        if ( p >= string.length() ) {
            return p;
        }

        switch ( charMask ) {
            case '#' :
                // '#' takes a digit, '+', '-' or blank and copies it unchanged.
                if ( VALID_SHARP.indexOf(string.charAt(p)) == -1 ) {
                    throw new FormatError(build("Caracter inválido na posição ", p, "da String \"", string, "\" esperava '-', '+' ou ('0'..'9')"));
                }
                if ( sb != null && ! validate ) {
                    sb.append(string.charAt(p));
                }
                p ++;
                return p;

            case '0' :
                if ( p >= string.length() ) {
                    throw new FormatError(build("Caracter requerido na posição ", p, "da String \"", string, "\""));
                }
                if ( string.charAt(p) == ' ' ) {
                    if ( sb != null && ! validate ) {
                        sb.append('0');
                    }
                    p ++;
                    return p;
                }

            case '9' :
                // '9', and a non-blank '0', copies a digit or a blank unchanged; letters throw
                // FormatError.
                if ( VALID_0.indexOf(string.charAt(p)) == -1 ) {
                    throw new FormatError(build("Caracter inválido na posição ", p, "da String \"", string, "\" esperava ('0'..'9')"));
                }
                if ( sb != null && ! validate ) {
                    sb.append(string.charAt(p));
                }
                p ++;
                return p;

            case 'A' :
                if ( p >= string.length() || (string.charAt(p) == ' ')) {
                    throw new FormatError(build("Caracter requerido na posição ", p, "da String \"", string, "\""));
                }

            case 'a' :
                if ( VALID_A.indexOf(string.charAt(p)) == -1 ) {
                    throw new FormatError(build("Caracter inválido na posição ", p, "da String \"", string, "\" esperava '-', '+', ('0'..'9'), ('A'..'Z') ou ('a'..'z')"));
                }
                if ( sb != null && ! validate ) {
                    sb.append(string.charAt(p));
                }
                p ++;
                return p;

            case 'L' :
                if ( p >= string.length() || (string.charAt(p) == ' ')) {
                    throw new FormatError(build("Caracter requerido na posição ", p, "da String \"", string, "\""));
                }

            case 'l' :
                if ( VALID_L.indexOf(string.charAt(p)) == -1 ) {
                    throw new FormatError(build("Caracter inválido na posição ", p, "da String \"", string, "\" esperava ('A'..'Z') ou ('a'..'z')"));
                }
                if ( sb != null && ! validate ) {
                    sb.append(string.charAt(p));
                }
                p ++;
                return p;
        }


        // Any other mask character is a literal: it is always written, and consumed from the input
        // only when the input holds the same character there. So formatCep gives "12.345-678" for
        // both "12345678" and "12.345-678".
        if ( sb != null && ! validate ) {
            sb.append(charMask);
        }
        if ( string.charAt(p) == charMask ) {
            p++;
        }

        return p;
    }
    
    
    /**
     * Formata CPF ou CNPJ, dependendo do tamanho da String passada
     * @param cpfCnpj CPF ou CNPJ
     * @return String formatada
     * @throws FormatError se o tamanho não for de CPF nem de CNPJ
     */
    public static String formatCpfCnpj(final String cpfCnpj) throws FormatError {
        // Only '.', '/' and '-' are removed, so blanks or other characters stay and count toward
        // the length; "12.345.678/0001-95" becomes 14 digits and goes to formatCnpj, while any
        // length other than 11 or 14 throws.
        final String limpo = retiraChars(cpfCnpj, '.', '/', '-');
        
        switch (limpo.length()) {
            case LENGTH_CPF:
                return formatCpf(limpo);
                
            case LENGTH_CNPJ:
                return formatCnpj(limpo);
        }
        
        throw new FormatError(build("CPF ou CNPJ: \"", cpfCnpj, "\" inválido"));
    }

    /**
     * Never throws FormatError: it returns the cleaned text when the length matches neither case
     * or the mask rejects a character, e.g. "123.ABC" gives "123ABC".
     */
    public static String formatCpfCnpjReport(final String cpfCnpj) throws FormatError {
        final String limpo = retiraChars(cpfCnpj, '.', '/', '-');
        try {
            switch (limpo.length()) {
                case LENGTH_CPF:
                    return formatCpf(limpo);

                case LENGTH_CNPJ:
                    return formatCnpj(limpo);
                    
                default:
                    return limpo;
            }
        } catch (Exception e) {
            return limpo;
        }
    }

    public static String formatCep(final String cep) throws FormatError {
        // '#' positions accept '+', '-' and blanks besides digits; "12345678" gives "12.345-678".
        return mask("##.###-###", cep);
    }

    public static String formatCepReport(final String cep)  {
        // Only FormatError is caught and turned into ""; other exceptions, such as those from a
        // null cep, still propagate.
        try {
            return mask("##.###-###", cep);
        } catch (FormatError e) {
            return "";
        }
        
    }

    public static String formatCpf(final String cpf) throws FormatError {
        // '0' positions turn blanks into zeros, so a value padded with blanks on the left still
        // formats: "  345678909" gives "003.456.789-09".
        return mask("000.000.000-00", cpf);
    }

    public static String formatCnpj(final String cnpj) throws FormatError {
        return mask("00.000.000/0000-00", cnpj);
    }
    
    public static String formatFone(final String fone) throws FormatError {
        // Only parentheses, hyphens and blanks are removed, and the remaining length picks the
        // mask, e.g. "11987654321" comes back as "(11) 98765-4321"; any other length returns the
        // input untouched.
        final String limpo = retiraChars(fone, '(', ')', '-', ' ');
        
        switch (limpo.length()) {
            case LENGTH_FONE_WITHOUT_DDD:
            	return mask("####-####", pad(limpo, PadOption.LEFT, LENGTH_FONE_WITHOUT_DDD));
            case LENGTH_FONE_9DIGITS_WITHOUT_DDD:
                return mask("#####-####", pad(limpo, PadOption.LEFT, LENGTH_FONE_9DIGITS_WITHOUT_DDD));
            case LENGTH_FONE_DDD:
                return mask("(##) ####-####", pad(limpo, PadOption.LEFT, LENGTH_FONE_DDD));
            case LENGTH_FONE_9DIGITS_DDD:
                return mask("(##) #####-####", pad(limpo, PadOption.LEFT, LENGTH_FONE_9DIGITS_DDD));
        }
        
        return fone;
    }

    public static String pad(final String string, final PadOption option, final int size) {
        // Pads with blanks; see the four-argument overload.
        return pad(string, option, size, ' ');
    }

    /**
     * Fits string to exactly size characters: LEFT keeps the last size characters and pads on the
     * left, RIGHT keeps the first size characters and pads on the right, e.g. pad("abcdef", LEFT,
     * 4, ' ') gives "cdef" and pad("ab", RIGHT, 4, '.') gives "ab..".
     */
    public static String pad(final String string, final PadOption option, final int size, final char c) {
        StringBuilder sb = null;

        switch (option) {
            case LEFT:
                sb = new StringBuilder(string);
                if ( sb.length() > size ) {
                    sb.delete(0, sb.length() - size);
                }
                while (sb.length() < size) {
                    sb.insert(0, c);
                }

                return sb.toString();
            case RIGHT:
                sb = new StringBuilder(string);
                if ( sb.length() > size ) {
                    // The start index simplifies to size, so this deletes everything from position
                    // size onward.
                    sb.delete(sb.length() - (sb.length() - size), sb.length());
                }
                while (sb.length() < size) {
                    sb.append(c);
                }

                return sb.toString();
            case CENTER:
                sb = new StringBuilder(string);
                // CENTER trims and pads one character at a time, choosing the side by the current
                // length's parity: an even length loses its first character or gains c on the
                // left, an odd one loses its last or gains c on the right. "abc" padded to 6 with
                // '*' goes abc*, *abc*, *abc**; "abcdef" trimmed to 3 goes bcdef, bcde, cde.
                while ( sb.length() > size ) {
                    if ( (sb.length() % 2) == 0 ) {
                        sb.delete(0, 1);
                    } else {
                        sb.delete(sb.length() -1, sb.length());
                    }
                }
                while (sb.length() < size) {
                    if ( (sb.length() % 2) == 0 ) {
                        sb.insert(0, c);
                    } else {
                        sb.append(c);
                    }
                }

                return sb.toString();
        }

        // Reached only for an option that none of the cases above handles.
        return string;
    }

    public static String retiraChars(final String string, final char... chars) {
        // Joins the characters into one string so the String overload can split them back into
        // one-character keys.
        return retiraChars(string, new String(chars));
    }

    public static String retiraChars(final String string, final String chars) {
        // Each character becomes its own key, so characters are removed one by one rather than as
        // a sequence: retiraChars("(11)", "()") gives "11".
        final String[] textos = new String[chars.length()];
        for ( int i = 0; i < chars.length(); i++ ) {
            textos[i] = chars.substring(i, i + 1);
        }
        return retiraTextos(string, textos);
    }

    public static String retiraTextos(final String string, final String... textos) {
        // Each text maps to the empty string, so replaceTemplates deletes all its occurrences;
        // duplicate texts collapse into one map key.
        final Map<String, String> templates = new HashMap<>();
        for ( String texto : textos ) {
            templates.put(texto, "");
        }
        return replaceTemplates(string, templates);
    }

    public static String formatValor(final BigDecimal valor, final int precisao) {
        // A width of 1 is a minimum every formatted number already meets, so the result is never
        // padded.
        return formatValor(valor, 1, precisao);
    }

    /**
     * Formata um valor numérico antecipado pela String "R$ "
     *
     */
    public static String formatValor(final Number valor, final int comprimento, final int precisao) {
        // Prefixes "R$ " to formatNumero's output, so the width and precision rules there apply.
        return build("R$ ", formatNumero(valor, comprimento, precisao));
    }

    /**
     * Formata um valor decimal sem o preceito de "R$ "
      */
    public static String formatNumero(final Number valor, final int comprimento, final int precisao) {
        // Builds a Formatter pattern such as "%1$,10.2f": the ',' flag adds grouping separators,
        // comprimento is a minimum width padded with blanks on the left, and precisao is the
        // number of decimals. The default locale picks the separators, so 1234.5 with precision 2
        // gives "1,234.50" under Locale.US. %f accepts Float, Double and BigDecimal; an Integer or
        // Long throws IllegalFormatConversionException.
        return String.format(build("%1$,", comprimento, ".", precisao, "f"), valor);
    }
    
    public static String formatNumeroStd(final Number valor, final int comprimento, final int precisao) {
        // Same pattern with Locale.US separators, but a width or precision of zero or less is left
        // out; with no precision %f uses six decimals, so (1234.5, 0, 0) gives "1,234.500000" and
        // (1234.5, 10, 2) gives "  1,234.50".
        return String.format(Locale.US, build("%1$,", comprimento > 0? comprimento: "", (precisao > 0? ".": ""), (precisao > 0? precisao: ""), "f"), valor);
    }

    public static String bytesToHexString(final byte[] bytes) {

        final StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a Byte as two unsigned lowercase hex digits, so -1 becomes "ff" and {10,
            // -1} gives "0aff".
            sb.append(String.format("%02x", b));
        }

        return sb.toString();
    }

    public static BigDecimal strToBigDecimalDef(final String str, final BigDecimal defaultNumber)  {
        // A null str gives BigDecimal.ZERO, while text BigDecimal cannot parse, such as "" or
        // "1,5", gives defaultNumber; "1.5" parses to 1.5.
        try {
            if (str == null) {
                return BigDecimal.ZERO;
            }
            return new BigDecimal(str);
        } catch (NumberFormatException e) {
        }
        return defaultNumber;
    }

    public static String limit(final String str, final int l) {
        // Trims first, then keeps at most l characters: limit("  abcdef ", 3) gives "abc", and
        // null gives ""; l must not be negative, since substring would throw.
        if ( str == null ) {
            return "";
        }
        final String s = str.trim();
        final int ln = s.length();
        final int lm = (ln < l) ? ln : l;
        return s.substring(0, lm);
    }

    public static String safeTrim(final String value){
        // Null gives "" instead of throwing.
        if(value == null){
            return "";
        }
        return value.trim();
    }

    public static String safeNumberToString(final Number number){
        // Null gives "", any other number its own toString form.
        if(number == null){
            return "";
        }
        return number.toString();
    }

    public static String retiraAcentos(final String str){
        // Only the precomposed letters listed in ACENTOS_TEMPLATE change, e.g. "Ação" gives
        // "Acao"; everything else passes through, and null gives "".
        if(str == null){
            return "";
        }
        return replaceTemplates(str, ACENTOS_TEMPLATE);
    }

    public static  boolean validateCnpjCpf(final String cgccpf){
        // The trimmed length alone picks the validator, so the digits must come without
        // punctuation: "123.456.789-09" has 14 characters and would be checked as a CNPJ. Valid
        // means the validator returned no invalid messages; other lengths give false.
        if(cgccpf.trim().length() == LENGTH_CPF){
            return new CPFValidator(false).invalidMessagesFor(cgccpf).size() == 0;
        }else if(cgccpf.trim().length() == LENGTH_CNPJ){
            return new CNPJValidator(false).invalidMessagesFor(cgccpf).size() == 0;
        }
        return false;
    }

    public static boolean validateEmail(final String email){
        return EmailValidator.getInstance().isValid(email);
    }

    public static boolean isCharEmpty(final Character value)
    {
        // Only code 0 counts as empty; a null value gives false.
        return CHARACTER_VAZIO.equals(value);
    }


    public static Long[] strToLong(final String[] str) {
       // A null array gives null; otherwise each element must be plain integer text, since
       // Long.valueOf throws NumberFormatException on anything else, including surrounding blanks.
       if(str != null){
           final Long[] convert = new Long[str.length];
           for (int i = 0; i < str.length; i++) {
               convert[i] = Long.valueOf(str[i]);
           }
           return convert;
       }
        return null;
    }

    /**
     * Converter o valor numérico em texto expressivo (por extenso)
     * @param valorPorExtenso valor e moeda
     * @return texto por extenso correspondente
     */
    public static String valorPorExtenso(final ValorPorExtenso valorPorExtenso) {
        // Spells the integer part group by group from the right, then adds the currency name and
        // the cents; 1234.56 gives "Um Mil, Duzentos e Trinta e Quatro", then
        // getMoedaNomePlural(), " e Cinquenta e Seis" and getMoedaCasaDecimalPlural().
        final Double valor = valorPorExtenso.getValorNumerico();
        // Only an exact zero returns "zero"; an amount below half a cent, such as 0.001, yields no
        // integer words and no cents, so the result is "".
        if (valor == 0.0)
            return "zero";

        final long inteiro = (long)Math.abs(valor);
        final double resto = valor - inteiro;

        String vlrS = String.valueOf(inteiro);
        // More than 15 digits would need a sixth group, beyond the five entries in qualificaS and
        // qualificaP, so this message is returned instead.
        if (vlrS.length() > 15)
            return "Erro: valor superior a 999 trilhões.";

        String s = "";
        // Cents come from rounding the fraction times 100, so 1234.56 gives "56" even though the
        // stored double is inexact.
        final String centavos = String.valueOf((int) Math.round(resto * 100));

        final String[] unidade = {"", "Um", "Dois", "Três", "Quatro", "Cinco", "Seis", "Sete", "Oito", "Nove", "Dez",
                "Onze", "Doze", "Treze", "Quatorze", "Quinze", "Dezesseis", "Dezessete", "Dezoito", "Dezenove"};
        final String[] centena = {"", "Cento", "Duzentos", "Trezentos", "Quatrocentos", "Quinhentos", "Seiscentos",
                "Setecentos", "Oitocentos", "Novecentos"};
        final String[] dezena = {"", "", "Vinte", "Trinta", "Quarenta", "Cinquenta", "Sessenta", "Setenta", "Oitenta",
                "Noventa"};
        // Indexed by group number i: 0 for units, 1 for thousands, 2 for millions and so on; the S
        // array is used when the group equals one, the P array otherwise.
        final String[] qualificaS = {"", "Mil", "Milhão", "Bilhão", "Trilhão"};
        final String[] qualificaP = {"", "Mil", "Milhões", "Bilhões", "Trilhões"};

        // definindo o extenso da parte inteira do valor
        int i = 0;
        boolean umReal = false;
        boolean tem = false;
        // vlrS loses its last three digits each pass and becomes "0" after the leftmost group,
        // which ends the loop; an all-zero group such as "000" adds no words but still advances i.
        while (!vlrS.equals("0")) {
            final int tam = vlrS.length();
            // retira do valor a 1a. parte, a direita, a ser convertida
            String vlrP;
            if (tam > 3) {
                vlrP = vlrS.substring(tam-3, tam);
                vlrS = vlrS.substring(0, tam-3);
            }
            else { // última parte do valor a ser convertida
                vlrP = vlrS;
                vlrS = "0";
            }
            if (!vlrP.equals("000")) {
                String saux = "";
                if (vlrP.equals("100"))
                    saux = "cem";
                else {
                    final int n = Integer.parseInt(vlrP, 10);  // para n = 371, tem-se:
                    final int cent = n / 100;                 // cent = 3 (centena trezentos)
                    final int dez = (n % 100) / 10;           // dez  = 7 (dezena setenta)
                    final int uni = (n % 100) % 10;           // uni  = 1 (unidade um)
                    if (cent != 0)
                        saux = centena[cent];
                    // Values up to 19 have their own words in unidade, so only 20 and above are
                    // built from a tens word plus an optional unit: 115 gives "Cento e Quinze", 20
                    // gives "Vinte".
                    if ((n % 100) <= 19) {
                        if (saux.length() != 0)
                            saux = saux + " e " + unidade[n % 100];
                        else saux = unidade[n % 100];
                    }
                    else {
                        if (saux.length() != 0)
                            saux = saux + " e " + dezena[dez];
                        else saux = dezena[dez];
                        if (uni != 0)
                            if (saux.length() != 0)
                                saux = saux + " e " + unidade[uni];
                            else saux = unidade[uni];
                    }
                }
                // A group equal to one appears as "1" only when it is the leftmost group and as
                // "001" otherwise, since inner groups keep their leading zeros. In the units group
                // it selects the singular currency name; higher up it takes the singular
                // qualifier, giving "Um Milhão".
                if (vlrP.equals("1") || vlrP.equals("001")) {
                    if (i == 0) // 1a. parte do valor (um real)
                        umReal = true;
                    else saux = saux + " " + qualificaS[i];
                }
                else if (i != 0)
                    saux = saux + " " + qualificaP[i];
                // Groups arrive right to left, so each new one goes in front, separated by a
                // comma.
                if (s.length() != 0)
                    s = saux + ", " + s;
                else s = saux;
            }
            // tem records whether the units or thousands group produced words; when both are zero,
            // as in 1000000, the plural currency name follows " de ", giving "Um Milhão de" plus
            // that name.
            if (((i == 0) || (i == 1)) && (s.length() != 0))
                tem = true; // tem centena ou mil no valor
            i = i + 1; // próximo qualificador: 1- mil, 2- milhão, 3- bilhão, ...
        }

        if (s.length() != 0) {
            if (umReal)
                s = s + valorPorExtenso.getMoedaNomeSingular();
            else if (tem)
                s = s + valorPorExtenso.getMoedaNomePlural();
            else s = s + " de " + valorPorExtenso.getMoedaNomePlural();
        }
        // A cents value of "1" takes the singular decimal name; otherwise values up to 19 use
        // unidade and larger ones a tens word plus an optional unit, e.g. 56 gives "Cinquenta e
        // Seis" before the plural decimal name.
        if (!centavos.equals("0")) {
            if (s.length() != 0)
                s = s + " e ";
            if (centavos.equals("1"))
                s = s + "Um" + valorPorExtenso.getMoedaCasaDecimalSingular();
            else {
                final int n = Integer.parseInt(centavos, 10);
                if (n <= 19) {
                    s = s + unidade[n];
                }
                else {
                    final int uni = n % 10;
                    final int dez = n / 10;
                    s = s + dezena[dez];
                    if (uni != 0)
                        s = s + " e " + unidade[uni];
                }
                s = s + valorPorExtenso.getMoedaCasaDecimalPlural();
            }
        }
        return s;
    }

    public static final String getTipoPessoaFromCnpjCpf(final String cnpjCpf){
        // Classifies by trimmed length only: 11 characters give "F", 14 give "J", and null or any
        // other length throws IllegalArgumentException; punctuation counts toward the length.
        if(cnpjCpf == null) {
            throw new IllegalArgumentException("O CNPJ / CPF não pode ser nulo");
        }

        switch (cnpjCpf.trim().length()){
            case EloStringUtils.LENGTH_CPF:
                return "F";
            case EloStringUtils.LENGTH_CNPJ:
                return "J";
            default:
                throw new IllegalArgumentException(String.format("O CNPJ / CPF [%s] não é valido", cnpjCpf));
        }
    }

    public static String formatarNome(final String nome) {
        // Lower-cases with the default locale, splits on single blanks and capitalizes only words
        // longer than three characters, so "MARIA DA SILVA" gives "Maria da Silva" and "ANA" gives
        // "ana". Consecutive blanks yield empty words, each still followed by a blank, so inner
        // runs of blanks survive and only the outer ones are trimmed.
        StringBuilder nomeFormatado = new StringBuilder();
        String[] palavras = nome.toLowerCase().split(" ");
        Arrays.stream(palavras).forEach(palavra -> nomeFormatado.append(palavra.length() > 3 ? StringUtils.capitalize(palavra) : palavra).append(" "));
        return nomeFormatado.toString().trim();
    }

    public static String removerEspacosEntrePalavras(String texto) {
        if (texto == null)
            return "";
        // Removes every blank, not only those between words, e.g. " a b c " gives "abc"; tabs and
        // other whitespace stay.
        return texto.trim().replaceAll(" ", "");
    }

    public static String somenteNumeros(final String str) {
        // Keeps only characters matched by \d, which by default means ASCII 0 to 9, e.g. "(11)
        // 9876-5432" gives "1198765432".
        return str.replaceAll("[^\\d]", "");
    }

    /**
     * Compara valores strings e passa vazio como o valor default para null
     */
    public static boolean equalsEmptyDefault(String o1, String o2) {
        // Surrounding blanks are ignored and null counts as "", so null equals "  " and " x"
        // equals "x".
        return safeTrim(o1).equals(safeTrim(o2));
    }

}
