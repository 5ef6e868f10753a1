/*
 * Declares the persistence contract for DocumentoAiseEntity records on top of RepositoryDef. It
 * covers writes through saveOrUpdate or salvar, a Long sequence value, and an explicit flush.
 * Reads are keyed by DocumentoPK, by exercise and document code, or by a CadastroGeralAisePK
 * combined with a document type or number.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DocumentoAiseEntity;
import br.com.ralronex.tributacao.domain.aise.DocumentoPK;

import java.util.List;

public interface RepositoryDocumentoAise extends RepositoryDef {

    public DocumentoAiseEntity saveOrUpdate(DocumentoAiseEntity documento);

    public DocumentoAiseEntity salvar(DocumentoAiseEntity documento);

    public Long getSequence();

    /**
     * Takes exercicio and the document code as separate Long values, as
     * findTipoCertidaoByDocumento does, rather than the composite DocumentoPK used by load.
     */
    public String buscaCodAutenticidadeAlvaraLocalizacao(Long exercicio, Long codDocumento);

    public void flush();

    public List<DocumentoAiseEntity> getDataEmissaoHabitese(CadastroGeralAisePK cadastroGeralAisePK);

    public String findTipoCertidaoByDocumento(final Long exercicio, final Long documento, Long tipoDocumento);

    public DocumentoAiseEntity getUltimoDocumentoEmitido(CadastroGeralAisePK cadastroGeralAisePK, Long tipoDocumento);
    
    public DocumentoAiseEntity load(DocumentoPK documentoPK);
    
    public DocumentoAiseEntity getDocumentoByTipoDocCadastroGeralAndNumero(final Long codigoTipoDocumento, 
            final CadastroGeralAisePK cadastroGeralAisePK, final Long numero);
}
