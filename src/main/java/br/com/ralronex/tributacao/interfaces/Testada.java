/*
 * Gives read access to a composite TestadaPk key and a LogradouroEntity, with numero as the only
 * settable field.
 */
package br.com.ralronex.tributacao.interfaces;

import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;

public interface Testada {

	public TestadaPk getId();

	public LogradouroEntity getLogradouro();

	public void setNumero(String numero);

	public String getNumero();

}
