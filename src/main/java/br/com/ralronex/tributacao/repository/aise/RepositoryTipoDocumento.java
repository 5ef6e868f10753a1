package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.TipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.TipoInscricaoAlvaraEntity;

import java.util.List;

/**
 * Repositório de Tipo Documento
 */
public interface RepositoryTipoDocumento extends RepositoryDef {

    /**
     * Método responsável por buscar somente os tipos de documentos com o tipo Liberação de alvará
     * @return Retorna uma lista de tipos de documentos com o tipo Liberação de alvará além de uma sub-lista com as vinculações de tributos deste tipo de documento
     */
    List<TipoDocumentoEntity> buscarTiposDocumento();

    /**
     * Filters by a TipoInscricaoAlvaraEntity object rather than its id. buscarTiposDocumento takes
     * no filter at all.
     */
    public List<TipoDocumentoEntity> carregaTiposDocumentoPorTipoInscricao(TipoInscricaoAlvaraEntity tipoInscricaoAlvara);

    /**
     * Fetches one document type by its Long id.
     */
    public TipoDocumentoEntity load(Long id);

}
