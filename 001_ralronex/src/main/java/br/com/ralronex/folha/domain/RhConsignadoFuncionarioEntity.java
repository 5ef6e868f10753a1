package br.com.ralronex.folha.domain;

import java.io.Serializable;

/**
 * A servant's payroll loan (consignado). The payslip path names only the type, through
 * FacadeContratoConsignados; the loan screens bring its mapping and members.
 */
public class RhConsignadoFuncionarioEntity implements Serializable {

	private static final long serialVersionUID = 1L;
}
