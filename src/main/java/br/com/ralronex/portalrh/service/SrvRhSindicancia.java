/*
 * Declares a loader of RhSindicanciaDocumentoEntity lists for an employee and a save of one such
 * entity. Because the interface extends Serializable, every implementing class is Serializable
 * too.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;

import java.io.Serializable;
import java.util.List;

public interface SrvRhSindicancia extends Serializable{
	List<RhSindicanciaDocumentoEntity> carregarDocumentosPendentesFuncionario(RhFuncionarioEntity funcionario);
	public void SalvarDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumentos);
}
