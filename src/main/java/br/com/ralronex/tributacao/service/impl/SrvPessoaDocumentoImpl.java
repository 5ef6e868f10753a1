/*
 * Adds a document to a person after validating it, sending it through the Unico document service
 * when integration is on and total, or saving it in the local repository otherwise; listing reads
 * the person's sent files from the repository.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryPessoaDocumento;
import br.com.ralronex.tributacao.service.SrvPessoaDocumento;
import br.com.ralronex.tributacao.service.SrvPessoaDocumentoUnico;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.annotation.Resource;

@EloService("srvPessoaDocumento")
public class SrvPessoaDocumentoImpl implements SrvPessoaDocumento {
    @Resource
    private SrvUnico srvUnico;

    @Resource
    private SrvPessoaDocumentoUnico srvPessoaDocumentoUnico;

    @Resource
    private RepositoryPessoaDocumento repositoryPessoaDocumento;

    @Override
    public void adicionar(PessoaDocumentoEntity documento) throws UnicoClientException, UnsupportedEncodingException, ValidacaoException {
        // Validation receives the total-integration flag and runs before either save path, so a
        // ValidacaoException stops the document from being stored anywhere; isIntegradoTotal is
        // queried here regardless of isIntegrado and may throw UnicoClientException before any
        // save.
        documento.validar(srvUnico.isIntegradoTotal());
        if (srvUnico.isIntegrado() && srvUnico.isIntegradoTotal()) {
            srvPessoaDocumentoUnico.adicionar(documento);
        } else {
            repositoryPessoaDocumento.saveOrUpdate(documento);
        }        
    }

    @Override
    public List<PessoaDocumentoEntity> carregarDocumentosPessoa(PessoaEntity pessoa) {
    	return repositoryPessoaDocumento.findArquivosEnviadosByPessoa(pessoa);
    }

}
