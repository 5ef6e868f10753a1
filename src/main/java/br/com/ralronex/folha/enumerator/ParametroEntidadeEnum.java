/*
 * Names entity-level parameters as bare constants without fields, so only name() and ordinal()
 * tell one constant from another.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum ParametroEntidadeEnum implements Serializable {

	UTILIZAASSEGURALICENCA,
	FERIAS,
	LICENCAPREMIO,
	AVALIACAOSUBSIDIARIA,
	PERIODOQUESTIONARIO,
	COMISSAOAVALIACAO,
	COMPETENCIA_CAIXA,
	REDUTORREMPROVNEGREL,
	LIBERARDIASFINALIZACAO,
	MATRICULARESPONSAVELINFOTRANSP,
	CLASSESMEMBROSATIVOSTRANSP,
	CLASSESMEMBROSINATIVOSTRANSP,
	CLASSESSERVIDORESATIVOSTRANSP,
	CLASSESSERVIDORESINATIVOSTRANSP
	;

}
