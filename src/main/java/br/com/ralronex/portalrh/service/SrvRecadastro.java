/*
 * Declares the recadastro operations: loading one by RecadastroFilter, saving, sending with the
 * funcionario, rendering a demonstrativo as bytes, and loading RhParametroRecadastroEntity rows
 * for an entidade and tela.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.portalrh.filter.RecadastroFilter;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface SrvRecadastro {

    RecadastroEntity carregarRecadastro(RecadastroFilter filtro);

    /**
     * salvar and enviarRecadastro both return a RecadastroEntity rather than void, and both
     * declare ValidacaoException.
     */
    RecadastroEntity salvar(RecadastroEntity recadastroEntity) throws ValidacaoException;

    RecadastroEntity enviarRecadastro(RecadastroEntity recadastroEntity, RhFuncionarioEntity funcionario) throws ValidacaoException;

    /**
     * Returns the demonstrativo as a raw byte array and can also raise ValidacaoException.
     */
    byte[] gerarDemonstrativoRecadastro(RecadastroEntity recadastroEntity) throws ValidacaoException;

    /**
     * tela is a String here.
     */
    List<RhParametroRecadastroEntity> carregarParametrosRecadastro(EntidadeAiseEntity entidade, String tela);
}
